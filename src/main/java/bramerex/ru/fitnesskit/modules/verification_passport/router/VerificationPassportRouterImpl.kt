/*
 * Hands the pre-payment data to the navigator held by the base router, which opens the pre-payment
 * screen.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData

class VerificationPassportRouterImpl(fragmentNavigator: FragmentNavigator)
    : BaseRouterImpl(fragmentNavigator), VerificationPassportRouter {

    override fun openPrePayment(prePaymentData: PrePaymentData) {
        fragmentNavigator.navigateToPrePayment(prePaymentData)
    }
}
