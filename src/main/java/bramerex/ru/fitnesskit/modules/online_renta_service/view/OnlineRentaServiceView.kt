package bramerex.ru.fitnesskit.modules.online_renta_service.view

import bramerex.ru.fitnesskit.base.BaseView

/**
 * Screen operations the presenter drives: show rows, open a date picker, read back state.
 */
interface OnlineRentaServiceView : BaseView {

    fun showInfo(data: List<Any>)

    fun showDatePicker()

    fun getData(): List<Any>

    fun getSelectedTime(): String
}
