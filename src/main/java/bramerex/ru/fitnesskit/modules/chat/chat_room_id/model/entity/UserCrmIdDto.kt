package bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.entity

import com.google.gson.annotations.SerializedName

/** Body of the request for the chat room with the club member of that CRM id. */
data class UserCrmIdDto(
        @SerializedName("user_crm_id")
        val userCrmId: String
)
