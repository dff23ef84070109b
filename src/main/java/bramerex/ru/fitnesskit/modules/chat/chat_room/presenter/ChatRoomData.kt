package bramerex.ru.fitnesskit.modules.chat.chat_room.presenter

import java.util.Date

/** A row of the chat rooms list. */
data class ChatRoomData(
    val roomId: Int,
    val user: UserProfileData,
    val image: String,
    val lastMessage: String,
    val date: Date?,
    val unreadCount: Int
)
