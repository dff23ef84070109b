/*
 * Holds user agreement text and link parts that Gson reads from JSON.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * All three parts are nullable.
 */
data class UserAgreementInfo(
    @SerializedName("start_text")
    val startText: String?,
    @SerializedName("link_text")
    val linkText: String?,
    @SerializedName("link")
    val link: String?
)
