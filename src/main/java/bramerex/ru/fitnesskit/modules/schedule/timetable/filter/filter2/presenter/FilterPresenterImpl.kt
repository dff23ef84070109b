/*
 * Drives the filter screen over a private copy of the filter in force. requestData reads the
 * selected club's tabs and lessons once into lessonsByTab. Each click then changes only the copy,
 * and show() rebuilds the whole row list from it. Filter.instance and the preferences stay
 * untouched until applyClicked, so leaving the screen without applying drops the edits.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter

import android.content.SharedPreferences
import com.google.gson.Gson
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.BranchTitlePlusItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.CostSelectorItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.FlowRecyclerItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.TimeSelectorItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.view.FilterView
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.DayPart
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.FeeFree
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableLessonModel
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.TitleCheckboxItem
import bramerex.ru.fitnesskit.ui.components.items.surgut.TitleItem

class FilterPresenterImpl(
    private val view: FilterView,
    private val timeTableDB: TimeTableDB,
    private val gson: Gson,
    private val preferences: SharedPreferences
) : FilterPresenter {

    /** The filter being edited: the one in force until applied. */
    private val filter = Filter().apply { setFilter(Filter.getInstance()) }

    /** The names of the stored lessons of each tab of the selected club, by tab name. */
    private var lessonsByTab: Map<String, List<String>> = mapOf()

    override fun requestData() {
        val clubId = timeTableDB.db.selectedClub.club.id
        val tabs = timeTableDB.loadTabs(clubId)
        val lessons = timeTableDB.db.findObjects(TimeTableLessonModel::class.java, "clubId", clubId)
        // Each tab name maps to its lessons' names, with repeats removed and sorted. For example,
        // Yoga, Pilates, Yoga in one tab give [Pilates, Yoga]. A tab with no lessons maps to an
        // empty list but still gets its rows. Tabs that share a name collapse into one entry, and
        // the later tab wins.
        lessonsByTab = tabs.associate { tab -> tab.name to lessons.filter { it.tabId == tab.id }.map { it.name }.distinct().sorted() }
        view.showTabs(tabs.map { TabData(it.id, it.name) })
        show()
    }

    private fun show() {
        // The selectors get the ordinals of the copy's day part and price, so TIMES and COSTS must
        // keep the enums' order.
        val data = mutableListOf<Any>(
            EmptySpaceItem(SPACE),
            TitleItem(TIME),
            TimeSelectorItem(TIMES, filter.dayPart.ordinal),
            TitleItem(COST),
            CostSelectorItem(COSTS, filter.feeFree.ordinal),
            EmptySpaceItem(SPACE),
            FullDividerItem()
        )
        // associate keeps the tabs' order, so the rows follow it. Each lesson is checked when its
        // name is among the chosen ones.
        lessonsByTab.forEach { (tab, names) ->
            data.add(BranchTitlePlusItem(tab))
            data.add(FlowRecyclerItem(tab, names.map { TitleCheckboxItem(it, it in filter.lessonNames) }))
        }
        view.showFilterData(data)
    }

    override fun timeClicked(index: Int) {
        // For example, index 2 gives DayPart.Day; an index outside 0..3 throws.
        filter.dayPart = DayPart.values()[index]
        show()
    }

    override fun costClicked(index: Int) {
        // For example, index 1 gives FeeFree.Free; an index outside 0..2 throws.
        filter.feeFree = FeeFree.values()[index]
        show()
    }

    override fun branchClicked(branchName: String) {
        val names = lessonsByTab[branchName].orEmpty()
        // Toggles the tab as a whole: when all its names are chosen they are removed, otherwise
        // the missing ones are added once. For example, chosen [Yoga] and tab [Pilates, Yoga] give
        // [Yoga, Pilates], and a second click gives []. An unknown tab name gives an empty list,
        // which containsAll accepts, so nothing changes.
        filter.lessonNames = if (filter.lessonNames.containsAll(names)) filter.lessonNames - names
                             else (filter.lessonNames + names).distinct()
        show()
    }

    override fun branchLessonClicked(group: String, title: String) {
        // Lessons are matched by name alone, so a name found in two tabs is checked in both.
        filter.lessonNames = if (title in filter.lessonNames) filter.lessonNames - title else filter.lessonNames + title
        show()
    }

    override fun applyClicked() {
        // Assigning calls setFilter on the instance, which copies the values; later edits to this
        // copy do not reach the filter in force.
        Filter.getInstance().filter = filter
        // The key is the same string as the preferences' name.
        preferences.edit().putString(Filter.FILTER_SHARED_PREFERENCE, gson.toJson(filter)).apply()
        view.back()
    }

    override fun resetClicked() {
        // Only the copy is cleared; the filter in force keeps its values until apply.
        filter.clear()
        show()
    }

    companion object {
        const val SPACE = 16
        const val TIME = "Время"
        const val COST = "Стоимость"
        /** In the order of DayPart and FeeFree: a selector's index is the value. */
        val TIMES = listOf("Весь день", "Утро", "День", "Вечер")
        val COSTS = listOf("Все", "Бесплатные", "Платные")
    }
}
