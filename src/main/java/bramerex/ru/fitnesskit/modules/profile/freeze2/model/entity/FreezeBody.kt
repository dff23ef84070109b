package bramerex.ru.fitnesskit.modules.profile.freeze2.model.entity

import com.google.gson.annotations.SerializedName

/** Body of the request that freezes a membership for a number of days. */
data class FreezeBody(
        @SerializedName("membership_id")
        val membershipId: String,
        @SerializedName("count")
        val count: Int
)
