/*
 * Calls the chat presenter makes on its screen: show messages and the companion toolbar, confirm a
 * sent message, and supply the room.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.chat.chat.presenter.ChatMessageData
import bramerex.ru.fitnesskit.modules.chat.chat.presenter.CompanionInfoData

interface ChatView : BaseView {
    fun updateView(messagesData: List<ChatMessageData>)
    /** The room of the chat; 0 is the club's chat with its manager. */
    fun getRoomId(): Int?
    fun sendSuccess()
    fun showToolbar(companionInfoData: CompanionInfoData?)
}
