/*
 * Navigation targets of the timetable: the filter screen, the club selection and a lesson's
 * description.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.router

import bramerex.ru.fitnesskit.base.BaseRouter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

interface TimeTableRouter : BaseRouter {

    fun openFilter()

    fun openSelectClub()

    fun openLessonDescription(lesson: TimeTableLessonData)
}
