package bramerex.ru.fitnesskit.modules.profile.debts.model.dto

import com.google.gson.annotations.SerializedName

/** One service of an unpaid document. */
data class DebtServiceDto(
        @SerializedName("service_id")
        val serviceId: String?,
        @SerializedName("service_name")
        val serviceName: String?,
        @SerializedName("cost")
        val cost: Float?
)
