/*
 * User actions the view forwards: initial load, row taps and submission.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.presenter

interface OnlineRentaServicePresenter {
    fun requestData()
    fun roomClicked()
    fun dateClicked()
    fun timeClicked()
    fun submitClicked()
}
