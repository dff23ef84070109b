/*
 * Turns one client lesson DTO into what the lessons list needs: a day header, a group or personal
 * row, and the data that opens when that row is tapped.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter

import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.dto.ClientLessonDto
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.GroupLessonItem
import bramerex.ru.fitnesskit.ui.components.items.PersonalLessonItem

interface ScheduledLessonsMapper {
    /** The header of a day, "yyyy-MM-dd". */
    fun header(date: String): Any
    /**
     * The row and its data are built by separate calls, and the presenter pairs them.
     */
    fun groupItem(lesson: ClientLessonDto): GroupLessonItem
    fun personalItem(lesson: ClientLessonDto): PersonalLessonItem
    fun lessonData(lesson: ClientLessonDto): TimeTableLessonData
    fun personalLessonData(lesson: ClientLessonDto): PersonalLessonDescriptionData
}
