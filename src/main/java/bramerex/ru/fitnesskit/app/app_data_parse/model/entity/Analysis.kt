package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Texts of the analysis screen; null keeps the default.
 */
data class Analysis(
    @SerializedName("title")
    val title: String?,
    @SerializedName("empty_text")
    val emptyText: String?
)
