package bramerex.ru.fitnesskit.modules.profile.deposit.model.dto

import com.google.gson.annotations.SerializedName

/** A deposit transaction: date "yyyy-MM-dd HH:mm:ss", a negative amount for a spending. */
data class TransactionDto(
        @SerializedName("name")
        val name: String,
        @SerializedName("date")
        val date: String,
        @SerializedName("amount")
        val amount: Float
)
