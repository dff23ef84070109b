/*
 * The subclasses add nothing to TitleValueItem; the title and value pass straight through.
 */
package bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter

import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

/** The rows of the appointment form: each its own type, so a tap knows which value to pick. */
class ServiceTitleValueItem(title: String, value: String) : TitleValueItem(title, value)

class PersonalAppointmentDateTitleValueItem(title: String, value: String) : TitleValueItem(title, value)

class TimeTitleValueItem(title: String, value: String) : TitleValueItem(title, value)
