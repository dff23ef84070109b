/*
 * Every method returns Unit, so results arrive later through callbacks instead of return values.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.interactor

import java.util.Date
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

interface LessonDescriptionInteractor {
    fun subscribe(lesson: TimeTableLessonData)
    fun requestRecordStatus(appointmentId: String)
    fun isLessonAvailable(appointmentId: String, date: Date)
    fun cancelLessonRecord(appointmentId: String)
    fun getClubName()
}
