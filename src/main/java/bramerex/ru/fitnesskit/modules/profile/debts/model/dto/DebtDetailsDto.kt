package bramerex.ru.fitnesskit.modules.profile.debts.model.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

/** An unpaid document with the services it is for; missing keys stay null. */
data class DebtDetailsDto(
        @SerializedName("document_id")
        val documentId: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("cost")
        val cost: Float?,
        @SerializedName("date")
        val date: Date?,
        @SerializedName("services")
        val services: List<DebtServiceDto>?
)
