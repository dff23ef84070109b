/*
 * Builds the tab bar from SideMenuSettings.items, passes taps to a menu presenter and shows what
 * the presenter reports back. initBottomNavigationBar must run first: it injects the presenter,
 * makes this object the presenter's view, hands over the navigator, adds and colours the tabs, and
 * asks for the unread count. It also records, for each back-stack entry, the tab that was
 * selected, so that going back checks that tab again.
 */
package bramerex.ru.fitnesskit.app.menu.view

import android.content.res.ColorStateList
import android.view.Menu
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings
import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenter

/**
 * The tab bar: the first Settings.TAB_BAR_ITEMS_COUNT menu items, and the "more" tab at Settings.MORE_TAB_NUMBER
 * with the others. A tab's id is its module type.
 */
class BottomNavigationBar(
    private val activity: BottomNavigationBarActivity,
    private val navigator: FragmentNavigator
) : SideMenuView {

    @Inject
    lateinit var presenter: SideMenuPresenter

    /**
     * Looked up when this object is built, so the activity's layout must already contain the view.
     */
    val bottomNavigationBar: BottomNavigationView = activity.findViewById(R.id.bottomNavigationBar)

    /** The tab selected when each screen of the back stack opened. */
    private val screenTabs = ArrayList<Int>()

    fun initBottomNavigationBar() {
        (activity.application as FitnessKitApp).components().sideMenuComponents().presenter().inject(this)
        presenter.setView(this)
        presenter.setNavigator(navigator)

        val tabs = SideMenuSettings.items.take(Settings.TAB_BAR_ITEMS_COUNT)
        tabs.forEachIndexed { index, item ->
            val order = if (index < Settings.MORE_TAB_NUMBER) index else index + 1
            bottomNavigationBar.menu.add(Menu.NONE, item.type, order, item.name).setIcon(item.image)
        }
        // The "more" tab is added only when some items did not fit; its id MORE_TYPE reaches the
        // presenter on a tap like any module type.
        if (SideMenuSettings.items.size > tabs.size) {
            bottomNavigationBar.menu.add(Menu.NONE, MORE_TYPE, Settings.MORE_TAB_NUMBER, R.string.menu_more)
                .setIcon(R.drawable.more)
        }
        // The first matching state wins: checked tabs take the selected colour, and the empty
        // state set matches every other tab.
        val colors = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(Settings.TAB_BAR_SELECTED_ITEM_COLOR, Settings.NAVIGATION_BAR_NIGHT_TEXT_COLOR)
        )
        bottomNavigationBar.itemIconTintList = colors
        bottomNavigationBar.itemTextColor = colors
        bottomNavigationBar.setOnNavigationItemSelectedListener {
            presenter.menuItemSelected(it.itemId)
            // Returning true lets the tapped tab show as selected.
            true
        }
        presenter.requestUnreadMessages()
        // Back selects again the tab of the screen it shows.
        val fragments = activity.supportFragmentManager
        fragments.addOnBackStackChangedListener {
            // The back stack shrank: the tabs of popped screens are dropped and the top screen's
            // tab is checked again. For example, [A, B, C] with two entries left becomes [A, B]
            // and B is checked; with no entries left, nothing is checked.
            if (fragments.backStackEntryCount < screenTabs.size) {
                screenTabs.subList(fragments.backStackEntryCount, screenTabs.size).clear()
                screenTabs.lastOrNull()?.let { showSelectedItem(it) }
            }
            // The back stack grew: each new entry records the tab selected at that moment.
            while (screenTabs.size < fragments.backStackEntryCount) screenTabs.add(bottomNavigationBar.selectedItemId)
        }
    }

    fun onBackPressed() {
        presenter.pressedBack()
    }

    /**
     * The tab bar has no club name, list refresh or online count to show, so these do nothing.
     */
    override fun showClub(name: String?) {
    }

    override fun updateView() {
    }

    /** The notifications tab shows how many are unread. */
    override fun updateNotificationCount(count: Int) {
        // No tab has the notifications type, so there is nowhere to put a badge.
        if (bottomNavigationBar.menu.findItem(NOTIFICATIONS_TYPE) == null) return
        // A count of 3 shows a badge of 3; 0 or less removes the badge.
        if (count > 0) {
            bottomNavigationBar.getOrCreateBadge(NOTIFICATIONS_TYPE).number = count
        } else {
            bottomNavigationBar.removeBadge(NOTIFICATIONS_TYPE)
        }
    }

    override fun updateOnlineCount(count: Int) {
    }

    /** The tab of the item selected, if it has one. */
    override fun showSelectedItem(type: Int) {
        // A type without a tab changes nothing; setting isChecked bypasses the selection listener,
        // so it does not navigate.
        bottomNavigationBar.menu.findItem(type)?.isChecked = true
    }

    companion object {
        private const val MORE_TYPE = 11
        private const val NOTIFICATIONS_TYPE = 7
    }
}
