/*
 * The day-part selector row, a SelectorItem typed apart from the price row.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item

class TimeSelectorItem(items: List<String>, selectedIndex: Int) : SelectorItem(items, selectedIndex)
