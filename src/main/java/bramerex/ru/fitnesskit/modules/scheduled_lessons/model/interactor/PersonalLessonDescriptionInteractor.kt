/*
 * Contract for cancelling a personal lesson by its appointment id, whether approved or not.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor

interface PersonalLessonDescriptionInteractor {
    fun cancelAppointment(appointmentId: String)
    fun cancelNotApprovedAppointment(appointmentId: String)
}
