/*
 * Outcome of a cancel request: done, or failed for any reason.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor

interface PersonalLessonDescriptionInteractorOutput {
    fun cancelSuccess()
    fun cancelError()
}
