/*
 * Presenter side of the card payment screen, called by the view.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.presenter

/**
 * Actions of the card payment screen.
 */
interface PaymentPresenter {

    fun requestData()

    fun submitAmountFormClicked()

    fun amountChanged(amount: String)
}
