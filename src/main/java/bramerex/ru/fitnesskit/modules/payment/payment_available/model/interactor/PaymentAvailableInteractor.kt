/*
 * Returns nothing; the answer arrives through PaymentAvailableInteractorOutput.
 */
package bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor

/**
 * Asks whether the club takes payments in the app now.
 */
interface PaymentAvailableInteractor {

    fun isPaymentAvailable()
}
