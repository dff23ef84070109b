package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Colour of a notification's title and date; null keeps the default.
 */
data class Notifications(
    @SerializedName("info_text_color")
    val info_text_color: String?
)
