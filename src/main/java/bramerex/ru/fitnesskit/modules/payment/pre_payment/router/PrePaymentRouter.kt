package bramerex.ru.fitnesskit.modules.payment.pre_payment.router

import bramerex.ru.fitnesskit.base.BaseRouter
import bramerex.ru.fitnesskit.modules.payment.payment.model.entity.Payment

/**
 * Where the pre-payment screen leads.
 */
interface PrePaymentRouter : BaseRouter {

    /** The card payment. */
    fun openPayment(payment: Payment)
}
