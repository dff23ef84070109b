/*
 * Contract of the day page's two steps: first filtering the lessons, then turning the kept ones
 * into list rows. TimeTableDayPresenterImpl filters first and maps only the lessons that pass.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.presenter

import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

interface TimeTableDayMapper {

    /** The lessons that the filter lets through. */
    fun filter(lessons: List<TimeTableLessonData>, filter: Filter): List<TimeTableLessonData>

    /** The rows of the day: lessons of the design in force, with dividers. */
    fun map(lessons: List<TimeTableLessonData>): List<Any>
}
