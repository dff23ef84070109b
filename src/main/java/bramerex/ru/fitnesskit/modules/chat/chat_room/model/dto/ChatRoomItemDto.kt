package bramerex.ru.fitnesskit.modules.chat.chat_room.model.dto

import com.google.gson.annotations.SerializedName
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.entity.ChatRoomUserDto

/** A chat room of the client's list: who it is with and its last message. */
data class ChatRoomItemDto(
    @SerializedName("room_id")
    val roomId: Int?,
    @SerializedName("user")
    val user: ChatRoomUserDto?,
    @SerializedName("image_url")
    val image: String?,
    @SerializedName("last_message")
    val lastMessage: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("unread_count")
    val unreadCount: Int?
)
