package bramerex.ru.fitnesskit.modules.profile.account.model.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A membership of the client; a perpetual one has no end date.
 */
data class MembershipDto(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("end_date")
        val endDate: Date?,
        @SerializedName("is_perpetual")
        val isPerpetual: Boolean?
)
