/*
 * Adds one route to the base router: the pre-payment screen, opened with its data.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.router

import bramerex.ru.fitnesskit.base.BaseRouter
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData

interface DebtsRouter : BaseRouter {
    fun openPrePayment(data: PrePaymentData)
}
