// Stand-in for ChatMessageView (com.github.bassaer.chatmessageview): no repository here serves it.
// The author of a chat message.
package com.github.bassaer.chatmessageview.model

interface IChatUser {
    fun getId(): String
    fun getName(): String?
}
