/*
 * Contract the personal-training presenter works through: it fills the pickers and rows, then
 * reads back the coach and the checked time to build the request.
 */
package bramerex.ru.fitnesskit.modules.personal_training.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.base.entity.Service

/** The request form for a personal training with one coach: service, date, a free time, then the request. */
interface PersonalTrainingView : BaseView {
    /** The rows on the screen; a change to one of them shows after [showInfo]. */
    val data: List<Any>
    /**
     * Offers the given services so the client can pick one.
     */
    fun showServicesPicker(services: List<Service>)
    fun showDatePicker()
    fun showInfo(data: List<Any>)
    fun getCoachId(): String
    /** The checked time "HH:mm", or "null" with none checked. */
    fun getSelectedTime(): String
}
