/*
 * The personal appointment screen as its presenter drives it. The presenter opens pickers for the
 * service, the date and the time, shows the trainers as untyped list rows, and reads back the
 * current picks.
 */
package bramerex.ru.fitnesskit.modules.team.personal_appointment.view

import java.util.Date
import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter.PersonalAppointmentDateTitleValueItem
import bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter.ServiceTitleValueItem
import bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter.TimeTitleValueItem

interface PersonalAppointmentView : BaseView {
    fun showServicesPicker(services: List<Service>)
    fun showDatePicker(startDate: Date)
    fun showTimePicker()
    fun showAvailableTrainers(items: List<Any>)
    /**
     * Each pick getter is nullable, so callers must handle a pick that is absent.
     */
    fun getServicesItem(): ServiceTitleValueItem?
    fun getDateItem(): PersonalAppointmentDateTitleValueItem?
    fun getTimeItem(): TimeTitleValueItem?
    fun updateView()
}
