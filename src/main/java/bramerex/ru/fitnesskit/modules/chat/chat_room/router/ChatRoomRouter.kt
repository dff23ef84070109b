/*
 * Leaves the room list for one room's chat, titled by the caller.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room.router

interface ChatRoomRouter {
    fun openChat(roomId: Int, title: String)
}
