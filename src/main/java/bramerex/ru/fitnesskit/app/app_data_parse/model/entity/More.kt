package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Logo size on the "more" screen, in dp; null keeps the default.
 */
data class More(
    @SerializedName("logo_width")
    val logoWidth: Float?,
    @SerializedName("logo_height")
    val logoHeight: Float?
)
