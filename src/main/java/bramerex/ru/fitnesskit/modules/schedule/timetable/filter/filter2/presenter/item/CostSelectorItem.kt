/*
 * The price selector row, a SelectorItem typed apart from the time row.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item

class CostSelectorItem(items: List<String>, selectedIndex: Int) : SelectorItem(items, selectedIndex)
