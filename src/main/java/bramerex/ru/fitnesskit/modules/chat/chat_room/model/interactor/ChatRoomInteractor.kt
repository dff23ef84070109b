/*
 * Supplies the client's chat room rows, already mapped for the presenter.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.ChatRoomData

interface ChatRoomInteractor {
    fun requestChatRooms(): Observable<List<ChatRoomData>>
}
