/*
 * Actions of the passport check screen: sending the passport and moving on to pre-payment.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.presenter

interface VerificationPassportPresenter {

    /** Sends the passport's photo and the client's address for the check. */
    fun savePassport(photoPath: String, address: String)

    /** Goes on to the pre-payment of the purchase that needed the check. */
    fun openPrepayment()
}
