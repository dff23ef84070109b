/*
 * Filter screen events: loading, the day part and price picks, tab and lesson choices, apply and
 * reset.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter

interface FilterPresenter {

    /** Shows the filter in force, to be edited, with the selected club's tabs and their lessons. */
    fun requestData()

    /**
     * index is a position in the time selector, read as a DayPart ordinal.
     */
    fun timeClicked(index: Int)

    fun costClicked(index: Int)

    /** Chooses every lesson of the tab, or none when all were chosen. */
    fun branchClicked(branchName: String)

    /** Chooses the lesson, or drops it when chosen. */
    fun branchLessonClicked(group: String, title: String)

    /** The edited filter is put in force and stored for the next start; the screen closes. */
    fun applyClicked()

    fun resetClicked()
}
