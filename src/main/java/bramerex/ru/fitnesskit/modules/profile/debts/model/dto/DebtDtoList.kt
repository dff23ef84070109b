package bramerex.ru.fitnesskit.modules.profile.debts.model.dto

import com.google.gson.annotations.SerializedName

/** The client's unpaid documents, as the backend sends them. */
data class DebtDtoList(
        @SerializedName("debts")
        val debts: List<DebtDetailsDto>?
)
