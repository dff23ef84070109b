/*
 * Personal lesson screen events: load, coach tapped, cancel of an appointment.
 */
package bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.presenter

interface PersonalLessonDescriptionPresenter {
    fun requestData()
    fun coachItemClicked()
    fun cancelClicked(appointmentId: String, isApproved: Boolean)
}
