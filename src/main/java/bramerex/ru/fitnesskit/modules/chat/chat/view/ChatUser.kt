/*
 * Adapts a fixed name and id to the chat library's IChatUser; both are set once and never change.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.view

import com.github.bassaer.chatmessageview.model.IChatUser

/** A side of the chat for the chat view: the client or the companion, told apart by [id]. */
class ChatUser(private val name: String, private val id: String) : IChatUser {

    override fun getId(): String = id

    override fun getName(): String = name
}
