/*
 * Holds one debt's document id, cost, name and date, each with a default.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.presenter

import java.util.Date

class DebtData(
    val documentId: String = "",
    val cost: Float = 0f,
    val name: String = "",
    val date: Date = Date()
)
