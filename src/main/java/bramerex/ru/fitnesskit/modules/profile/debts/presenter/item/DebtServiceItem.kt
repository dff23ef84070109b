/*
 * Plain holder for a service row: a name and its cost.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.presenter.item

class DebtServiceItem(
    val name: String = "",
    val cost: Float = 0f
)
