/*
 * Plain holder for one debt row; cost alone may be null.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.presenter.item

class DebtItem(
    val documentId: String = "",
    val name: String = "",
    val date: String = "",
    val cost: Float? = null,
    val text: String = ""
)
