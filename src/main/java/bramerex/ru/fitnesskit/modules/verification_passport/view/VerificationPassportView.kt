/*
 * What the passport check presenter drives: the verdict, the upload's progress, and the purchase
 * awaiting the check.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData

interface VerificationPassportView : BaseView {

    fun passportSuccessfulVerified()

    fun passportNotVerified()

    fun showVerificationProgress()

    fun hideVerificationProgress()

    /** The purchase that waits for the check, or null. */
    fun getPrePaymentInfo(): PrePaymentData?
}
