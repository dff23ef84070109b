/*
 * Declares the appointment form's actions: loading data, opening and receiving the service, date
 * and time pickers, and the trainer actions, which take a trainer id.
 */
package bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter

import java.util.Date

interface PersonalAppointmentPresenter {
    fun requestData()
    fun serviceClicked()
    fun serviceSelected(name: String)
    fun dateClicked()
    fun dateSelected(date: Date)
    fun timeClicked()
    fun timeSelected(time: Date)
    fun chatClicked(trainerId: String)
    fun buyCoachServicesSelected(trainerId: String)
    fun enrollClicked(trainerId: String)
}
