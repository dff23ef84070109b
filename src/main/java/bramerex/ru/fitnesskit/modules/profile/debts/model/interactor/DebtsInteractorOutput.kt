/*
 * Callbacks from the debts interactor: the loaded debts, the order that was made, or a failed
 * order request.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.model.interactor

import bramerex.ru.fitnesskit.modules.profile.debts.model.entity.DebtEntity
import bramerex.ru.fitnesskit.modules.profile.debts.model.entity.Order

interface DebtsInteractorOutput {

    fun receivedDebts(debts: List<DebtEntity>)

    fun orderReceived(order: Order)

    fun requestOrderError()
}
