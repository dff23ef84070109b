/*
 * Contract that DepositPresenterImpl2 drives: it clears the rows, shows and hides a placeholder
 * around a load, and sends the finished rows, while showDeposits fills the deposit cards.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit

/**
 * The deposits screen: the deposit cards and the transactions of the one shown.
 */
interface DepositView2 : BaseView {

    fun showDeposits(data: List<Deposit>)

    fun showDepositDetails(data: List<Any>)

    fun showTransactionsPlaceholder()

    fun hideTransactionsPlaceholder()

    fun clearTransactionAdapter()
}
