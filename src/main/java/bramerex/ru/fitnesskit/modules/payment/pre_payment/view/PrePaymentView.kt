/*
 * Contract the presenter uses to read launch data and to drive the pre-payment screen: receipt
 * rows, deposit accounts, the deposit picker and club details. showBranches has an empty default,
 * so implementers may leave it out.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.DepositItem
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

interface PrePaymentView : BaseView {
    fun getPrePaymentData(): PrePaymentData?
    fun showBranches(branch: List<Any>) {}
    fun showDeposits(deposits: List<DepositItem>)
    fun showDepositChoiceDialog()
    fun showClub(club: ClubData)
}
