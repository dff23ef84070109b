/*
 * The rows of the "more" list skip the first Settings.TAB_BAR_ITEMS_COUNT presenter items, which
 * are the ones that have tabs.
 */
package bramerex.ru.fitnesskit.app.menu.view

import android.content.Context
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.presenter.MenuItem
import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenter

/**
 * The menu items that have no tab in the tab bar.
 */
class MoreListViewAdapter(context: Context, presenter: SideMenuPresenter) : LeftMenuAdapter(context, presenter) {

    /**
     * Never negative: 7 items and 4 tabs give 3 rows, and 3 items give none.
     */
    override fun getCount(): Int = maxOf(0, presenter.count - Settings.TAB_BAR_ITEMS_COUNT)

    /**
     * Row 0 maps to presenter item TAB_BAR_ITEMS_COUNT.
     */
    override fun getItem(i: Int): MenuItem = presenter.getData(i + Settings.TAB_BAR_ITEMS_COUNT)
}
