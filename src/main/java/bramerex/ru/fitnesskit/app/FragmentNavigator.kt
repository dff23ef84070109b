package bramerex.ru.fitnesskit.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.ModuleTypes
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings
import bramerex.ru.fitnesskit.app.menu.view.MoreFragment
import bramerex.ru.fitnesskit.app.menu.view.MoreFragment2
import bramerex.ru.fitnesskit.modules.chat.chat_room.view.ChatRoomFragment
import bramerex.ru.fitnesskit.modules.contacts.view.ContactsFragment
import bramerex.ru.fitnesskit.modules.messages.view.NotificationsFragment
import bramerex.ru.fitnesskit.modules.news_new.view.NewsFragment
import bramerex.ru.fitnesskit.modules.promotions.view.PromotionsFragment
import bramerex.ru.fitnesskit.modules.qr_code.view.QRCodeFragment
import bramerex.ru.fitnesskit.modules.web_view_screen.view.WebViewScreenFragment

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
        if (type == ModuleTypes.VK_NEWS) {
            navigateToNews()
            return
        }
        // A menu item whose data is a web address shows that page inside the app.
        val item = SideMenuSettings.items.firstOrNull { it.type == type } ?: return
        val url = item.data ?: ""
        if (url.startsWith("http://") || url.startsWith("https://")) {
            openModule(WebViewScreenFragment.newInstance(item.name, url))
        }
    }

    fun navigateToSchedule() {
    }

    fun navigateToMessages() {
        openModule(NotificationsFragment())
    }

    fun navigateToChat() {
        openChatRooms()
    }

    fun openChatRooms() {
        // The chat tab's new-message indicator is seen once the chats are open.
        (activity as? MainActivity)?.hideChatIndicator()
        openModule(ChatRoomFragment())
    }

    fun navigateToContacts() {
        openModule(ContactsFragment())
    }

    fun navigateToNews() {
        openModule(NewsFragment())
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
        openModule(PromotionsFragment())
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
    }

    fun navigateToLogin() {
    }

    fun navigateToQRCode() {
        openModule(QRCodeFragment())
    }

    fun navigateToPrePayment() {
    }

    fun navigateToPersonalAppointment() {
    }

    fun openClientSearch() {
    }
}
