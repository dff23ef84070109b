package bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.entity

import com.google.gson.annotations.SerializedName

/** The chat room with a club member, as the backend sends it; missing keys stay null. */
data class ChatRoomDto(
        @SerializedName("room_id")
        val roomId: Int?,
        @SerializedName("user")
        val user: ChatRoomUserDto?
)
