/*
 * Contract of the card payment screen, driven by its presenter.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.payment.payment.model.entity.Payment
import bramerex.ru.fitnesskit.modules.payment.payment.presenter.PaymentFormData
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

/**
 * The card payment screen: the amount form, then the payment form in the web view.
 */
interface PaymentView : BaseView {

    /**
     * The payment the screen was opened for; it may be null.
     */
    fun getPaymentData(): Payment?

    fun getAmountFromForm(): Float

    /**
     * Shows the payment page, posting the html form or opening the link.
     */
    fun showPaymentForm(form: PaymentFormData)

    fun showPaymentAmountForm()

    fun showAmountValidationError()

    fun hideAmountValidationError()

    fun showClub(club: ClubData)
}
