package bramerex.ru.fitnesskit.modules.chat.chat.model.dto

import com.google.gson.annotations.SerializedName

/** The other member of a chat room. */
data class CompanionDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("image_url")
    val image: String?,
    @SerializedName("phone")
    val phone: String?
)
