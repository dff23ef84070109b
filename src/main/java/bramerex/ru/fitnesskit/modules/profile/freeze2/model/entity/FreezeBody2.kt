package bramerex.ru.fitnesskit.modules.profile.freeze2.model.entity

import com.google.gson.annotations.SerializedName

/** Body of the request that freezes a membership from one date to another ("yyyy-MM-dd"). */
data class FreezeBody2(
        @SerializedName("membership_id")
        val membershipId: String,
        @SerializedName("start_date")
        val startDate: String,
        @SerializedName("end_date")
        val endDate: String
)
