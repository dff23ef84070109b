/*
 * Callbacks of the availability check: a yes or no answer, or a failure.
 */
package bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor

/**
 * Answers of [PaymentAvailableInteractor].
 */
interface PaymentAvailableInteractorOutput {

    fun paymentAvailableReceived(available: Boolean)

    fun paymentAvailableError()
}
