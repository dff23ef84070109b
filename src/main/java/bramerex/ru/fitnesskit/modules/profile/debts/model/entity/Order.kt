package bramerex.ru.fitnesskit.modules.profile.debts.model.entity

/** An order to pay all debts at once; an empty [orderId] means none could be made. */
data class Order(
        val id: Int,
        val orderId: String,
        val amount: Float
)
