/*
 * The presenter calls updateView after each successful load to redraw the rows.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room.view

import bramerex.ru.fitnesskit.base.BaseView

interface ChatRoomView : BaseView {
    fun updateView()
    /** Lets a club employee start a chat with a client. */
    fun showAddChatButton()
}
