/*
 * Routes the debts screen through the inherited fragmentNavigator. Opening pre-payment passes the
 * given data straight to navigateToPrePayment, unchanged.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData

class DebtsRouterImpl(fragmentNavigator: FragmentNavigator) : BaseRouterImpl(fragmentNavigator), DebtsRouter {

    override fun openPrePayment(data: PrePaymentData) {
        fragmentNavigator.navigateToPrePayment(data)
    }
}
