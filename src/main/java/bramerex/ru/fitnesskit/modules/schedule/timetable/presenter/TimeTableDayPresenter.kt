/*
 * Contract that the day page calls to load a date and to open a lesson.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.presenter

import java.util.Date

interface TimeTableDayPresenter {

    fun requestLessons(date: Date)

    fun lessonClicked(item: TimeTableLessonItem)
}
