package bramerex.ru.fitnesskit.app

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.view.MoreFragment
import bramerex.ru.fitnesskit.app.menu.view.MoreFragment2
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableFragment
import bramerex.ru.fitnesskit.modules.selectclub.SelectClubActivity

/**
 * Opens the screens of the app in the activity's content frame. A module opened from the menu starts a new back
 * stack; a screen opened from another one goes on top of it, and back returns.
 */
open class FragmentNavigator(
    protected val activity: FragmentActivity,
    protected val fragmentManager: FragmentManager
) {

    /**
     * Opens the first screen of a module: the screens of the module shown before are dropped.
     */
    protected fun openModule(fragment: Fragment) {
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        changeFragment(fragment)
    }

    /**
     * Shows the fragment on top of the current screen.
     */
    fun changeFragment(fragment: Fragment) {
        fragmentManager.beginTransaction()
            .replace(R.id.content_frame, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    /**
     * Opens the module of a menu type that has no method of its own.
     */
    open fun navigate(type: Int) {
    }

    fun navigateToSchedule() {
        openModule(TimeTableFragment())
    }

    /**
     * Opens the description of a lesson of the timetable.
     */
    fun navigateToLessonDescription(lesson: TimeTableLessonData) {
    }

    fun navigateToMessages() {
    }

    fun navigateToChat() {
    }

    fun openChatRooms() {
    }

    fun navigateToContacts() {
    }

    fun navigateToNews() {
    }

    fun navigateToAnalysis() {
    }

    fun navigateToTeam() {
    }

    fun navigateToTeamDepartments() {
    }

    fun navigateToMore() {
        openModule(if (Settings.DESIGN == TypeDesign.SURGUT) MoreFragment2() else MoreFragment())
    }

    fun navigateToPromotions() {
    }

    fun navigateToClubCards() {
    }

    fun navigateToProductCategories() {
    }

    fun navigateToGoodsCategories(url: String) {
    }

    fun navigateToOnlineMaterials() {
    }

    fun navigateToOnlineRentaService() {
    }

    fun navigateToScheduledLessons() {
    }

    fun navigateToAccount() {
    }

    fun navigateToChangeProfile(phone: String) {
    }

    fun navigateToChangeClub() {
        activity.startActivity(Intent(activity, SelectClubActivity::class.java))
    }

    fun navigateToLogin() {
    }

    fun navigateToQRCode() {
    }

    fun navigateToPrePayment() {
    }

    fun navigateToPersonalAppointment() {
    }
}
