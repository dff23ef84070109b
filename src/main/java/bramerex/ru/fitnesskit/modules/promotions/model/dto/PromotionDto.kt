package bramerex.ru.fitnesskit.modules.promotions.model.dto

import com.google.gson.annotations.SerializedName

/** A promotion of the club as the backend sends it. */
data class PromotionDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("image_url")
    val imageUrl: String?
)
