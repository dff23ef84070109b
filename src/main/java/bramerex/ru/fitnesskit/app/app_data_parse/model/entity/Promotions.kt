package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Promotions screen settings; null keeps the default.
 */
data class Promotions(
    @SerializedName("title")
    val title: String?
)
