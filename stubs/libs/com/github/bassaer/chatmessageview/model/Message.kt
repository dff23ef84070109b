// Stand-in for ChatMessageView (com.github.bassaer.chatmessageview): no repository here serves it. Written from
// the app's calls: a chat message built with Message.Builder, read by the app's own chat views.
package com.github.bassaer.chatmessageview.model

import com.github.bassaer.chatmessageview.util.ITimeFormatter
import java.util.Calendar

class Message private constructor(
    val user: IChatUser,
    val text: String?,
    /** Shown on the right side (the app's own messages) rather than the left. */
    val isRight: Boolean,
    val sendTime: Calendar,
    val dateFormatter: ITimeFormatter?,
    val isDateCell: Boolean,
    val isIconVisible: Boolean
) {
    class Builder {
        private var user: IChatUser? = null
        private var text: String? = null
        private var right = false
        private var sendTime: Calendar? = null
        private var dateFormatter: ITimeFormatter? = null
        private var dateCell = false
        private var iconVisible = true

        fun setUser(user: IChatUser) = apply { this.user = user }
        fun setText(text: String?) = apply { this.text = text }
        fun setRight(isRight: Boolean) = apply { right = isRight }
        fun setSendTime(sendTime: Calendar) = apply { this.sendTime = sendTime }
        fun setDateFormatter(formatter: ITimeFormatter) = apply { dateFormatter = formatter }
        fun setDateCell(isDateCell: Boolean) = apply { dateCell = isDateCell }
        fun hideIcon(hide: Boolean) = apply { iconVisible = !hide }

        /** A message without a send time is sent now. */
        fun build() = Message(
            user ?: throw IllegalStateException("A message needs a user"),
            text, right, sendTime ?: Calendar.getInstance(), dateFormatter, dateCell, iconVisible
        )
    }
}
