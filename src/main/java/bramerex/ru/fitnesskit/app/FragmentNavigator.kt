/*
 * Shows the app's screens as fragments in R.id.content_frame and picks between screen variants by
 * Settings.DESIGN and Settings.LOGIN_FLOW. Every screen goes through changeFragment, which
 * replaces the frame's fragment and pushes a back stack entry named after the fragment's simple
 * class name. openModule first clears the whole back stack, so a module's first screen becomes the
 * only entry and detail screens stack above it. The one piece of state, screenLogin, is set by
 * navigateToLogin and used once by openPendingModule, which must run after it. Opening menu items
 * by type is handed to the side menu presenter reached through FitnessKitApp.components.
 */
package bramerex.ru.fitnesskit.app

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.LoginFlow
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
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.payment.model.entity.Payment
import bramerex.ru.fitnesskit.modules.payment.payment.view.PaymentFragment
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.fitnesskit.modules.profile.inputdata.view.UserInputDataFragment
import bramerex.ru.fitnesskit.modules.profile.login.view.SmsLoginFragment
import bramerex.ru.fitnesskit.modules.profile.login2.view.SmsLogin2Fragment
import bramerex.ru.fitnesskit.modules.profile.oauth.view.OAuthLoginFragment
import bramerex.ru.fitnesskit.modules.promotions.view.PromotionsFragment
import bramerex.ru.fitnesskit.modules.qr_code.view.QRCodeFragment
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment2
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableFragment
import bramerex.ru.fitnesskit.modules.scheduled_lessons.view.ScheduledLessonsFragment
import bramerex.ru.fitnesskit.modules.scheduled_lessons.view.ScheduledLessonsFragment2
import bramerex.ru.fitnesskit.modules.selectclub.SelectClubActivity
import bramerex.ru.fitnesskit.modules.team.departments.view.DepartmentsFragment
import bramerex.ru.fitnesskit.modules.team.personal_appointment.view.PersonalAppointmentFragment
import bramerex.ru.fitnesskit.modules.team.team.view.TeamFragment
import bramerex.ru.fitnesskit.modules.web_view_screen.view.WebViewScreenFragment



/**
 * Opens the screens of the app in the activity's content frame. A module opened from the menu starts a new back
 * stack; a screen opened from another one goes on top of it, and back returns.
 */
open class FragmentNavigator(
    protected val activity: FragmentActivity,
    protected val fragmentManager: FragmentManager
) {
    /** The back stack entry of the login that a screen's button opened, which returns to that screen. */
    private var screenLogin: String? = null

    /**
     * Opens the first screen of a module: the screens of the module shown before are dropped.
     */
    protected fun openModule(fragment: Fragment) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, and the immediate variant
        // finishes before the transaction below starts, so the new fragment ends up as the only
        // entry; on an empty stack nothing is popped.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        changeFragment(fragment)
    }

    /**
     * Shows the fragment on top of the current screen.
     */
    fun changeFragment(fragment: Fragment) {
        // The fragment tag and the back stack entry name are both the class's simple name;
        // openPendingModule finds and pops the login by that name. commit() only schedules the
        // transaction, so the fragment cannot be found until the main thread runs it, and a commit
        // after the activity has saved its state throws.
        fragmentManager.beginTransaction()
            .replace(R.id.content_frame, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    /**
     * Opens the module of a menu type that has no method of its own.
     */
    open fun navigate(type: Int) {
        // Only VK_NEWS and PAYMENT have a fixed screen here; returning the Unit call opens the
        // module and skips the menu lookup below.
        when (type) {
            ModuleTypes.VK_NEWS -> return navigateToNews()
            // Opens the payment screen for a BALANCE operation with no item: empty strings, a zero
            // amount and false.
            ModuleTypes.PAYMENT -> return openModule(PaymentFragment.newInstance(
                Payment(OperationType.BALANCE, "", "", 0f, "", false, "")))
        }
        // A menu item whose data is a web address shows that page inside the app.
        val item = SideMenuSettings.items.firstOrNull { it.type == type } ?: return
        val url = item.data ?: ""
        if (url.startsWith("http://") || url.startsWith("https://")) {
            openModule(WebViewScreenFragment.newInstance(item.name, url))
        }
    }

    fun navigateToSchedule() {
        openModule(TimeTableFragment())
    }

    /** The description of a group lesson, in the screen of the app's design. */
    fun navigateToLessonDescription(lesson: TimeTableLessonData) {
        // Only TypeDesign.OLD gets the first fragment. Every other design gets the second. Either
        // way it stacks on the current screen, so back returns there.
        changeFragment(if (Settings.DESIGN == TypeDesign.OLD) LessonDescriptionFragment.newInstance(lesson)
                       else LessonDescriptionFragment2.newInstance(lesson))
    }

    fun navigateToMessages() {
        openModule(NotificationsFragment())
    }

    fun navigateToChat() {
        // Same path as openChatRooms, so the chat indicator is hidden here too.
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
        openModule(bramerex.ru.fitnesskit.modules.analysis.view.AnalysisFragment())
    }

    fun navigateToTeam() {
        openModule(TeamFragment())
    }

    fun navigateToTeamDepartments() {
        openModule(DepartmentsFragment())
    }

    fun navigateToMore() {
        // This test is for SURGUT, while other methods test for OLD. With these two designs the
        // results agree: OLD gets MoreFragment.
        openModule(if (Settings.DESIGN == TypeDesign.SURGUT) MoreFragment2() else MoreFragment())
    }

    fun navigateToPromotions() {
        openModule(PromotionsFragment())
    }

    fun navigateToClubCards() {
        openModule(bramerex.ru.fitnesskit.modules.profile.club_cards.view.ClubCardsFragment())
    }

    fun navigateToProductCategories() {
        openModule(bramerex.ru.fitnesskit.modules.goods.categories_v2.view.CategoriesFragment())
    }

    fun navigateToGoodsCategories(url: String) {
        openModule(bramerex.ru.fitnesskit.modules.goods.goods.view.GoodsCategoriesFragment())
    }

    fun navigateToOnlineMaterials() {
        openModule(bramerex.ru.fitnesskit.modules.online_materials.view.OnlineMaterialCategoriesFragment())
    }

    fun navigateToOnlineRentaService() {
        openModule(bramerex.ru.fitnesskit.modules.online_renta_service.view.OnlineRentaServiceFragment())
    }

    fun navigateToScheduledLessons() {
        // OLD gets the first list fragment; any other design gets the second.
        openModule(if (Settings.DESIGN == TypeDesign.OLD) ScheduledLessonsFragment() else ScheduledLessonsFragment2())
    }

    /** The client's account: a list of rows in the original look, cards in the newer one. */
    fun navigateToAccount() {
        openModule(if (Settings.DESIGN == TypeDesign.SURGUT) bramerex.ru.fitnesskit.modules.profile.account2.view.AccountFragment2()
                   else bramerex.ru.fitnesskit.modules.profile.account.view.AccountFragment())
    }

    fun navigateToChangeProfile(phone: String) {
        // Stacked on top, so back returns to the screen that opened the profile edit.
        changeFragment(UserInputDataFragment.newInstance(phone))
    }

    /**
     * The way on after a login: back to the screen that asked for it, signed in; after the menu's login, the menu
     * item [type] or else the module that asked for the login, kept by the menu.
     */
    @JvmOverloads
    fun openPendingModule(type: Int? = null) {
        // The pending screen is read and cleared before branching, so a saved login target is used
        // at most once, even when it no longer exists.
        val screen = screenLogin
        screenLogin = null
        when {
            // This branch runs only when the login fragment with that tag is still in the manager.
            // Popping its entry inclusively removes the login screen and shows the one beneath it,
            // the screen that asked for the login. If the login is gone, control falls to the type
            // or to the menu presenter.
            screen != null && fragmentManager.findFragmentByTag(screen) != null ->
                fragmentManager.popBackStack(screen, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            // With no pending screen, a given menu type wins; with neither, the menu presenter
            // reopens the module it kept.
            type != null -> openMenuItem(type)
            else -> FitnessKitApp.components(activity).sideMenuComponents().presenter().presenter().openPendingModule()
        }
    }

    /** The module of the menu item [type], opened through the menu, which shows it selected. */
    fun openMenuItem(type: Int) {
        // This navigator does not map the type to a fragment itself; the presenter decides which
        // module opens.
        FitnessKitApp.components(activity).sideMenuComponents().presenter().presenter().menuItemSelected(type)
    }

    fun navigateToChangeClub() {
        // A separate activity starts outside this fragment back stack, which is left as it is.
        activity.startActivity(Intent(activity, SelectClubActivity::class.java))
    }

    /**
     * The sign-in of the settings' login flow: the club's OAuth page; the newer look and FitPass have the phone screen
     * followed by the code screen, the original look has phone and code on one screen. It opens on top of the screen
     * shown, where back returns; after it, the login of a screen's button ([fromScreen]) returns to that screen.
     */
    @JvmOverloads
    fun navigateToLogin(fromScreen: Boolean = false) {
        // OAUTH wins over the design. Otherwise only OLD with SMS gets SmsLoginFragment; every
        // other case gets SmsLogin2Fragment, for example SURGUT with SMS, or OLD with FITPASS_SMS.
        val fragment = if (Settings.LOGIN_FLOW == LoginFlow.OAUTH) OAuthLoginFragment()
            else if (Settings.DESIGN == TypeDesign.OLD && Settings.LOGIN_FLOW == LoginFlow.SMS) SmsLoginFragment()
            else SmsLogin2Fragment()
        // The stored name equals the back stack name that changeFragment gives, which is what
        // openPendingModule pops by. A login not opened from a screen clears any older pending
        // target.
        screenLogin = if (fromScreen) fragment.javaClass.simpleName else null
        changeFragment(fragment)
    }

    fun navigateToQRCode() {
        openModule(QRCodeFragment())
    }

    fun navigateToPersonalAppointment() {
        openModule(PersonalAppointmentFragment())
    }

    /**
     * The pre-payment of an item ("buy" on its screen), or from the menu the client's deposits with nothing chosen.
     */
    @JvmOverloads
    fun navigateToPrePayment(prePaymentData: PrePaymentData? = null) {
        // With data, the fragment is built from it and stacked, so back returns to the item.
        // Without data, it opens as a module and the back stack is cleared.
        val fragment = if (prePaymentData != null) PrePaymentFragment.newInstance(prePaymentData) else PrePaymentFragment()
        if (prePaymentData != null) changeFragment(fragment) else openModule(fragment)
    }

    /** The choice of the seller of a product; empty [employees] means the product's own employees. */
    fun navigateToSelectEmployee(product: bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData,
                                 employees: List<bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService>) {
        changeFragment(bramerex.ru.fitnesskit.modules.select_employee.view.SelectEmployeeFragment.newInstance(product, employees))
    }

    /** The passport check that comes before the purchase of [prePaymentData]. */
    fun navigateToVerification(prePaymentData: bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData) {
        // Stacked on top, so back returns to the screen that started the purchase.
        changeFragment(bramerex.ru.fitnesskit.modules.verification_passport.view.VerificationPassportFragment.newInstance(prePaymentData))
    }

    /** The search for a client; the chosen one is kept in the shared flow storage. */
    fun openClientSearch() {
        changeFragment(bramerex.ru.fitnesskit.modules.search_client.view.SearchClientFragment.newInstance(
            bramerex.ru.fitnesskit.modules.search_client.model.flow_storage.SearchClientFlowStorage.getInstance()))
    }
}
