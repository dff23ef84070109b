/*
 * A trainer offered for a personal appointment: id, name, position and photo.
 */
package bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter

class PersonalAppointmentTrainerItem(
    val trainerId: String,
    val name: String,
    val position: String,
    val photo: String
)
