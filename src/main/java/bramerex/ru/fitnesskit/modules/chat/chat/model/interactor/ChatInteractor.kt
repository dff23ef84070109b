/*
 * Chat data contract: Observables of screen-ready messages and companion info for one room, plus
 * sending text to that room.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.chat.chat.presenter.ChatMessageData
import bramerex.ru.fitnesskit.modules.chat.chat.presenter.CompanionInfoData

interface ChatInteractor {
    fun requestMessages(roomId: Int): Observable<List<ChatMessageData>>
    fun requestCompanionInfo(roomId: Int): Observable<CompanionInfoData>
    fun sendMessage(roomId: Int, text: String): Observable<ChatMessageData>
}
