package bramerex.ru.fitnesskit.modules.profile.debts.model.dto

import com.google.gson.annotations.SerializedName

/** An order made for all the client's debts; missing keys stay null. */
data class OrderDto(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("order_id")
        val orderId: String?,
        @SerializedName("amount")
        val amount: Float?
)
