package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item

/**
 * Options of a selector row and the index of the chosen one.
 */
open class SelectorItem(
    val items: List<String>,
    var selectedIndex: Int
)
