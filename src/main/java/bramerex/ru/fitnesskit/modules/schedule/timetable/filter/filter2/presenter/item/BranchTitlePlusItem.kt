/*
 * A separate type for a tab's title row in the filter list.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item

import bramerex.ru.fitnesskit.ui.components.items.surgut.TitlePlusItem

class BranchTitlePlusItem(text: String) : TitlePlusItem(text)
