/*
 * Callbacks of the day interactor: the day's lessons, possibly an empty list, or word that the
 * day's week was never loaded.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor

import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

interface TimeTableDayInteractorOutput {

    fun lessonsReceived(lessons: List<TimeTableLessonData>)

    /** The day's week has not been loaded from the server. */
    fun lessonsNotLoaded()
}
