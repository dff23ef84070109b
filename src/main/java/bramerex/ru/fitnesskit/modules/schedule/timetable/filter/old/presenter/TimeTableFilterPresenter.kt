/*
 * Older filter screen events: creation, loading the tab rows, a row toggled, clear and apply.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.presenter

import bramerex.ru.fitnesskit.ui.components.items.TitleCheckboxItem

interface TimeTableFilterPresenter {

    fun viewCreated()

    /** Shows the selected club's tabs, checked as the edited filter has them. */
    fun requestData()

    /** The row was checked or unchecked. */
    fun branchSelected(item: TitleCheckboxItem)

    /**
     * Clearing is left entirely to the view.
     */
    fun clearButtonClicked()

    /** The edited filter is put in force and stored for the next start; the screen closes. */
    fun buttonApplyFilterClicked()
}
