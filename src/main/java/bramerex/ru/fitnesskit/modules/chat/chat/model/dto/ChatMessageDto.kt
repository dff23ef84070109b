package bramerex.ru.fitnesskit.modules.chat.chat.model.dto

import com.google.gson.annotations.SerializedName

/** A message of a chat room as the backend sends it; date is "yyyy-MM-dd HH:mm:ss". */
data class ChatMessageDto(
    @SerializedName("text")
    val text: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("is_my_message")
    val isMyMessage: Boolean?
)
