/*
 * Converts debt entities into untyped rows, the same List<Any> shape that DebtsView.updateView
 * accepts.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.presenter

import bramerex.ru.fitnesskit.modules.profile.debts.model.entity.DebtEntity

/** Makes the rows of the debts screen from the client's debts. */
interface DebtUIMapper {
    fun map(debts: List<DebtEntity>): List<Any>
}
