/*
 * Runs chat requests through ServiceFactory's ChatApiService and turns backend DTOs into presenter
 * data, filling in null fields.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import bramerex.ru.fitnesskit.modules.chat.chat.model.dto.ChatMessageDto
import bramerex.ru.fitnesskit.modules.chat.chat.model.dto.SendMessageDto
import bramerex.ru.fitnesskit.modules.chat.chat.presenter.ChatMessageData
import bramerex.ru.fitnesskit.modules.chat.chat.presenter.CompanionInfoData
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.util.SimpleDateTimeSecondsFormatter

class ChatInteractorImpl : ChatInteractor {

    /**
     * subscribeOn moves the request and the mapping below onto the IO pool; callers choose the
     * thread that observes the result.
     */
    override fun requestMessages(roomId: Int): Observable<List<ChatMessageData>> =
        ServiceFactory.chatApiService.getMessages(roomId)
            .subscribeOn(Schedulers.io())
            .map { messages -> messages.map { map(it) } }

    override fun requestCompanionInfo(roomId: Int): Observable<CompanionInfoData> =
        ServiceFactory.chatApiService.getCompanion(roomId)
            .subscribeOn(Schedulers.io())
            .map { CompanionInfoData(it.name ?: "", it.lastName ?: "", it.image ?: "", it.phone ?: "") }

    override fun sendMessage(roomId: Int, text: String): Observable<ChatMessageData> =
        ServiceFactory.chatApiService.sendMessage(roomId, SendMessageDto(text))
            .subscribeOn(Schedulers.io())
            .map { map(it) }

    /**
     * A missing date becomes the current time and a missing flag becomes false, so such a message
     * is placed as not the client's own.
     */
    private fun map(dto: ChatMessageDto) = ChatMessageData(
        dto.text ?: "",
        dto.date?.let { SimpleDateTimeSecondsFormatter.parse(it) } ?: Date(),
        dto.isMyMessage ?: false
    )
}
