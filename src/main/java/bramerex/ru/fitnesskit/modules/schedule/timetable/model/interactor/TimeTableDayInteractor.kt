/*
 * Contract for loading one day's stored timetable lessons for display.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor

import java.util.Date

interface TimeTableDayInteractor {

    /** The stored lessons of the selected club on the day go to the output. */
    fun requestLessons(date: Date)
}
