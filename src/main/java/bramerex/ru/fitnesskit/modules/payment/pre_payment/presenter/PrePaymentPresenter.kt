/*
 * Presenter side of the pre-payment screen, with one method per load or user action.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter

/**
 * Actions of the pre-payment screen.
 */
interface PrePaymentPresenter {

    fun requestData()

    fun cardPayClicked()

    fun payByDepositClicked()

    fun payDepositButtonClicked()

    fun depositForPaySelected(depositId: String)
}
