/*
 * Groups bonus account values: balance, current and next-month status, discount, purchases, and
 * per-status entries.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.entity

data class BonusInfo(
    val balance: String,
    val currentStatus: String,
    val discount: String,
    val nextMonthStatus: String,
    val purchases: Float,

    val statuses: List<StatusBonusInfo>
)
