/*
 * Actions of the debts screen: load its data, pay all debts at once, or act on one debt row.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.presenter

import bramerex.ru.fitnesskit.modules.profile.debts.presenter.item.DebtItem

interface DebtsPresenter {

    fun requestData()

    fun payAllDebtsClicked()

    fun debtClicked(debtItem: DebtItem)
}
