package bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item

/**
 * A deposit with its balance; bonus deposits show no top-up button.
 */
class DepositItem(
    val id: String,
    val name: String,
    val amount: String,
    val bonus: Boolean
)
