/*
 * Both calls return nothing. Their results come back through PaymentInteractorOutput.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.model.interactor

/**
 * The card payment: the payment form from the server for the amount, and the club it is paid to.
 */
interface PaymentInteractor {

    /** [autosubmit]: the amount tops up the deposit [serviceId], so no service is sent. */
    fun requestData(serviceId: String, price: Float, sellerId: String, autosubmit: Boolean, isDebt: Boolean,
                    orderId: String, isRecurrent: Boolean, orderParameters: String)

    /**
     * Answered through receiveClub.
     */
    fun requestClub()
}
