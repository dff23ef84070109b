/*
 * Wires a "more" fragment to a menu presenter from the app's side-menu component. The presenter's
 * view is the fragment itself through delegation, with two exceptions: notification counts go to
 * both the fragment and the activity's tab bar, and item selection goes only to the tab bar. The
 * tab bar is null when the activity is missing or is not a BottomNavigationBarActivity, and then
 * those calls update only the fragment or nothing.
 */
package bramerex.ru.fitnesskit.app.menu

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenter
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.fitnesskit.app.menu.view.SideMenuView
import bramerex.ru.fitnesskit.base.BaseFragment

/**
 * Gives the "more" screen the activity's menu presenter; the tab bar still shows the unread count that it asks for
 * and the item it selects.
 */
open class MoreAssembler {

    fun <F> assemble(fragment: F) where F : BaseFragment<SideMenuPresenter>, F : SideMenuView {
        val tabBar = (fragment.activity as? BottomNavigationBarActivity)?.navigationBar
        fragment.presenter = FitnessKitApp.components(fragment.context).sideMenuComponents().presenter().presenter().apply {
            setView(object : SideMenuView by fragment {
                override fun updateNotificationCount(count: Int) {
                    fragment.updateNotificationCount(count)
                    tabBar?.updateNotificationCount(count)
                }

                override fun showSelectedItem(type: Int) {
                    tabBar?.showSelectedItem(type)
                }
            })
            setNavigator(fragment.fragmentNavigator)
        }
    }
}
