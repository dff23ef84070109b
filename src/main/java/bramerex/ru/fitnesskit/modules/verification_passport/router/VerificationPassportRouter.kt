/*
 * Navigation of the passport check screen: on to pre-payment with the waiting purchase.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.router

import bramerex.ru.fitnesskit.base.BaseRouter
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData

interface VerificationPassportRouter : BaseRouter {

    fun openPrePayment(prePaymentData: PrePaymentData)
}
