package bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.entity

import com.google.gson.annotations.SerializedName

/** The other member of a chat room, as the backend sends it. */
data class ChatRoomUserDto(
        @SerializedName("user_name")
        val userName: String?,
        @SerializedName("last_name")
        val lastName: String?,
        @SerializedName("user_id")
        val userId: Int?
)
