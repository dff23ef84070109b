package bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item

import androidx.annotation.ColorRes

/**
 * One deposit transaction; valueColor is a colour resource (income and spending differ).
 */
class TransactionItem(
    val name: String,
    val amount: String,
    val currencySymbol: String,
    @ColorRes val valueColor: Int
)
