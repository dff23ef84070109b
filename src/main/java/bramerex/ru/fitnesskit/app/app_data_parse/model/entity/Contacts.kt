package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Contacts screen settings; null keeps the default.
 */
data class Contacts(
    @SerializedName("should_hide_text_on_image")
    val should_hide_text_on_image: Boolean?,
    @SerializedName("title")
    val title: String?
)
