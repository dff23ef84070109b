package bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor

interface ChatRoomIdInteractor {
    /** Asks for the chat room of the signed-in client with the club member of that CRM id. */
    fun requestChatRoomId(userCrmId: String)
}
