/*
 * Response of the version endpoint; a single datetime string.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.dto

import com.google.gson.annotations.SerializedName

data class SettingsVersionDto(
    @SerializedName("datetime")
    val datetime: String
)
