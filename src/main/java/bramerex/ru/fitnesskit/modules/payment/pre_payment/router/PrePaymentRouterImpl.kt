/*
 * Pre-payment navigation: the card payment opens as a new fragment, built from the payment,
 * through the shared fragment navigator.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.payment.payment.model.entity.Payment
import bramerex.ru.fitnesskit.modules.payment.payment.view.PaymentFragment

class PrePaymentRouterImpl(fragmentNavigator: FragmentNavigator)
    : BaseRouterImpl(fragmentNavigator), PrePaymentRouter {

    override fun openPayment(payment: Payment) {
        fragmentNavigator.changeFragment(PaymentFragment.newInstance(payment))
    }
}
