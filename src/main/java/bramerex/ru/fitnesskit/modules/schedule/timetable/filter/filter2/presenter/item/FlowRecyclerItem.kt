package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item

import bramerex.ru.fitnesskit.ui.components.items.TitleCheckboxItem

/** The lessons of a tab (branch), flowing in lines; the checked ones are chosen. */
class FlowRecyclerItem(val branchName: String, val items: List<TitleCheckboxItem>)
