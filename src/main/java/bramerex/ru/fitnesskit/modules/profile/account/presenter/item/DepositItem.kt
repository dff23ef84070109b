/*
 * Deposit row; id links a tap back to the stored Deposit, and amount is already formatted.
 */
package bramerex.ru.fitnesskit.modules.profile.account.presenter.item

class DepositItem(
    val id: String,
    val nameFormatted: String,
    val amount: String
)
