package bramerex.ru.fitnesskit.modules.chat.chat_room.presenter

/** The other member of a chat room. */
data class UserProfileData(
        val userName: String,
        val lastName: String,
        val userId: Int
)
