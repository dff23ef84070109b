package bramerex.ru.fitnesskit.modules.chat.chat.presenter

import java.util.Date

/** A chat message as the chat screen shows it; [isMyMessage] puts it on the client's side. */
data class ChatMessageData(
        val text: String,
        val date: Date,
        val isMyMessage: Boolean
)
