/*
 * Opens a deposit's top-up by replacing the current fragment with a card payment screen for a
 * balance operation.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.payment.model.entity.Payment
import bramerex.ru.fitnesskit.modules.payment.payment.view.PaymentFragment

class DepositRouterImpl(fragmentNavigator: FragmentNavigator)
    : BaseRouterImpl(fragmentNavigator), DepositRouter {

    /** The amount is entered on the card payment screen (no price given). */
    override fun openRefill(depositId: String) {
        // Only the operation type and the deposit id carry data here; the other arguments are a 0f
        // price, empty strings and false.
        fragmentNavigator.changeFragment(PaymentFragment.newInstance(
                Payment(OperationType.BALANCE, "", depositId, 0f, "", false, "")))
    }
}
