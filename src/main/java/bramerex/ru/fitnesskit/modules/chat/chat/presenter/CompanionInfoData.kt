package bramerex.ru.fitnesskit.modules.chat.chat.presenter

/** Who the client is chatting with, for the chat's toolbar; [phone] empty when unknown. */
data class CompanionInfoData(
        val name: String,
        val lastName: String,
        val image: String,
        val phone: String
)
