/*
 * Wraps one integer version number that Gson reads from JSON.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * version is a non-nullable Int.
 */
data class Version(
    @SerializedName("version")
    val version: Int
)
