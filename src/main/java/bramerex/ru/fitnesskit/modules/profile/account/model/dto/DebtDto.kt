package bramerex.ru.fitnesskit.modules.profile.account.model.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * An unpaid document of the client.
 */
data class DebtDto(
        @SerializedName("document_id")
        val documentId: String?,
        @SerializedName("cost")
        val cost: Float?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("date")
        val date: Date?
)
