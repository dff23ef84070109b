package bramerex.ru.fitnesskit.modules.chat.chat.model.dto

import com.google.gson.annotations.SerializedName

/** Body of a new message. */
data class SendMessageDto(
    @SerializedName("text")
    val text: String
)
