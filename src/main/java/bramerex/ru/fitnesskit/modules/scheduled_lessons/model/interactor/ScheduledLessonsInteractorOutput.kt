/*
 * Callbacks of the lessons request: the raw DTO on success, or a bare failure.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor

import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.dto.ClientLessonsDto

interface ScheduledLessonsInteractorOutput {
    fun lessonsReceived(lessons: ClientLessonsDto)
    fun lessonsError()
}
