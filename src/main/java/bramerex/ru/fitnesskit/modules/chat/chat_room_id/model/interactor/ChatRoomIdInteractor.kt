/*
 * The call itself returns nothing; it only starts the lookup.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor

/**
 * Finds the chat room of the client with a club member (coach, manager) by the member's CRM id.
 */
interface ChatRoomIdInteractor {
    fun requestChatRoomId(userCrmId: String)
}
