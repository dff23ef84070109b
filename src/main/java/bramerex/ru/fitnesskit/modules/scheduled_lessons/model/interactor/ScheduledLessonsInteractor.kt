/*
 * Contract for fetching the lessons list; results arrive through ScheduledLessonsInteractorOutput.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor

interface ScheduledLessonsInteractor {
    /** The signed-in client's coming lessons. */
    fun requestLessons()
}
