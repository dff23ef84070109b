/*
 * Fetches the chat rooms from the chat API on the IO scheduler and turns each DTO into a
 * ChatRoomData with no null fields except the date.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.ChatRoomData
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.util.SimpleDateTimeSecondsFormatter

class ChatRoomInteractorImpl : ChatRoomInteractor {

    override fun requestChatRooms(): Observable<List<ChatRoomData>> =
        ServiceFactory.chatApiService.getChatRooms()
            .subscribeOn(Schedulers.io())
            .map { rooms ->
                rooms.map {
                    // Missing keys get neutral values: ids and counts become 0 and texts become
                    // empty. The date stays null when absent; otherwise it goes through
                    // SimpleDateTimeSecondsFormatter.parse.
                    ChatRoomData(
                        it.roomId ?: 0,
                        UserProfileData(it.user?.userName ?: "", it.user?.lastName ?: "", it.user?.userId ?: 0),
                        it.image ?: "",
                        it.lastMessage ?: "",
                        it.date?.let { date -> SimpleDateTimeSecondsFormatter.parse(date) },
                        it.unreadCount ?: 0
                    )
                }
            }
}
