/*
 * Error body with a short message and a full one; absent keys stay null.
 */
package bramerex.ru.fitnesskit.base.network.dto

import com.google.gson.annotations.SerializedName

data class ErrorWithMessageDto(
    @SerializedName("message")
    val message: String?,
    @SerializedName("full_message")
    val fullMessage: String?
)
