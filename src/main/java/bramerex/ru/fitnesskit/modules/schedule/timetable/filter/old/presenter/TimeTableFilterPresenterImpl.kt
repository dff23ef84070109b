/*
 * Drives the older filter screen, which narrows by tab only. The view owns the filter being
 * edited. This class reads that filter's tabIds to check the rows and rewrites them from the row
 * states on every toggle. On apply it copies the filter into the shared Filter and saves it as
 * JSON. Row positions tie the two together: the first checkbox row is "all", and tab row i matches
 * tabs[i].
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.presenter

import android.content.SharedPreferences
import com.google.gson.Gson
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.view.TimeTableFilterView
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableTabModel
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.StartMarginDividerItem
import bramerex.ru.fitnesskit.ui.components.items.TitleCheckboxItem

class TimeTableFilterPresenterImpl(
    private val view: TimeTableFilterView,
    private val timeTableDB: TimeTableDB,
    private val gson: Gson,
    private val preferences: SharedPreferences
) : TimeTableFilterPresenter {

    /** The tabs in the order of the rows after the first one. */
    private var tabs: List<TimeTableTabModel> = listOf()

    override fun viewCreated() {
    }

    override fun requestData() {
        // tabs must be loaded here before any toggle, since branchSelected maps rows to it by
        // position.
        tabs = timeTableDB.loadTabs(timeTableDB.db.selectedClub.club.id)
        val selected = view.getFilter().tabIds
        val data = mutableListOf<Any>(FullDividerItem(), TitleCheckboxItem(ALL_TABS, selected.isEmpty()))
        tabs.forEach {
            data.add(StartMarginDividerItem())
            data.add(TitleCheckboxItem(it.name, it.id in selected))
        }
        data.add(FullDividerItem())
        view.showBranches(data)
    }

    /** Checking "all" unchecks the tabs; a tab checked or none left checks "all" off or on. */
    override fun branchSelected(item: TitleCheckboxItem) {
        val items = view.getBranchItems()
        val tabItems = items.drop(1)
        // The check is by identity, so a tab row whose title equals the "all" text still counts as
        // a tab.
        if (item === items.first()) {
            // Tapping "all" always leaves it checked, even when it was checked already.
            item.isChecked = true
            tabItems.forEach { it.isChecked = false }
        } else {
            // For example, unchecking the last checked tab turns "all" back on, and checking any
            // tab turns it off.
            items.first().isChecked = tabItems.none { it.isChecked }
        }
        // Rebuilt by position: with tabs of ids [3, 7] and only the second row checked, tabIds
        // becomes [7]. A tab with no row is left out.
        view.getFilter().tabIds = tabs.filterIndexed { index, _ -> tabItems.getOrNull(index)?.isChecked == true }.map { it.id }
        view.updateBranches()
    }

    override fun clearButtonClicked() {
        view.clearAllFilters()
    }

    override fun buttonApplyFilterClicked() {
        Filter.getInstance().filter = view.getFilter()
        preferences.edit().putString(Filter.FILTER_SHARED_PREFERENCE, gson.toJson(view.getFilter())).apply()
        view.back()
    }

    companion object {
        const val ALL_TABS = "Все направления"
    }
}
