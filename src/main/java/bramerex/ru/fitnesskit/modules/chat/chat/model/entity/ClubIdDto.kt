package bramerex.ru.fitnesskit.modules.chat.chat.model.entity

import com.google.gson.annotations.SerializedName

/** Body of the request that moves the client to another club. */
data class ClubIdDto(
        @SerializedName("club_id")
        val clubId: Int
)
