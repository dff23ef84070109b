/*
 * Receives one of three outcomes: a room id with the other member, a member who was not found, or
 * a general error.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor

import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.UserProfileData

interface ChatRoomIdInteractorOutput {
    fun getChatRoomSuccess(roomId: Int, user: UserProfileData)
    /** The club member does not use the app. */
    fun getChatErrorUserNotFound()
    fun error()
}
