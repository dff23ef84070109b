/*
 * Two actions of the deposits screen: loading one deposit's transactions, and starting a top-up by
 * deposit id.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.presenter

import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit

/**
 * Actions of the deposits screen.
 */
interface DepositPresenter2 {

    /** The transactions of the deposit shown. */
    fun requestDepositDetails(deposit: Deposit)

    fun refillDepositClicked(depositId: String)
}
