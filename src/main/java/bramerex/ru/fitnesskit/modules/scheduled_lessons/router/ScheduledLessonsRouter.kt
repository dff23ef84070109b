/*
 * Declares where the scheduled-lessons screen can navigate: training history, group and personal
 * lesson descriptions, and a chat given by room id and name.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.router

import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

interface ScheduledLessonsRouter {
    fun openHistory()
    fun openLessonDescription(lessonData: TimeTableLessonData)
    fun openPersonalLessonDescription(lessonData: PersonalLessonDescriptionData)
    fun openChat(roomId: Int, name: String)
}
