package bramerex.ru.fitnesskit.modules.profile.deposit.router

import bramerex.ru.fitnesskit.base.BaseRouter

/**
 * Where the deposits screen leads.
 */
interface DepositRouter : BaseRouter {

    /** The top-up of the deposit. */
    fun openRefill(depositId: String)
}
