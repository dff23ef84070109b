// Stand-in for ChatMessageView (com.github.bassaer.chatmessageview): no repository here serves it.
// Turns a message's send time into the text shown for it.
package com.github.bassaer.chatmessageview.util

import java.util.Calendar

interface ITimeFormatter {
    fun getFormattedTimeText(createdAt: Calendar): String
}
