/*
 * View of the timetable screen, which is told when a week's lessons were stored.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.view

import bramerex.ru.fitnesskit.base.BaseView

interface TimeTableView : BaseView {

    /** The lessons of a week were stored: the day pages show them. */
    fun lessonsLoaded(startPosition: Int)
}
