/*
 * A ListView that owns its chat messages and builds each row in code as a vertical pair: the text
 * bubble, then the time. The pair sits at the end side for right messages and at the start side
 * otherwise. setMessage appends and removeAll clears, and each then notifies the adapter so the
 * list redraws.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_library

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import com.github.bassaer.chatmessageview.model.Message

/**
 * The message list of ChatView: the client's messages in right bubbles, the club's in left ones,
 * each with its send time below.
 */
class MessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ListView(context, attrs) {

    /**
     * Backing list of the adapter; every change to it is followed by notifyDataSetChanged.
     */
    private val messages = mutableListOf<Message>()

    var rightBubbleColor = Color.LTGRAY
    var leftBubbleColor = Color.WHITE
    var rightMessageTextColor = Color.BLACK
    var leftMessageTextColor = Color.BLACK
    var outgoingTimeTextColor = Color.GRAY
    var incomingTimeTextColor = Color.GRAY
    var usernameTextColor = Color.BLACK
    var dateSeparatorColor = Color.WHITE
    /** Space above and below each message, in dp. */
    var messageMarginTop = 0
    var messageMarginBottom = 0

    private val messageAdapter = object : BaseAdapter() {
        override fun getCount() = messages.size
        override fun getItem(position: Int) = messages[position]
        override fun getItemId(position: Int) = position.toLong()
        // convertView is ignored: every call builds a new row, so the current colors and margins
        // always apply.
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            messageRow(messages[position])
    }

    init {
        // No divider lines between rows; rows are spaced only by their padding.
        divider = null
        adapter = messageAdapter
    }

    fun setMessage(message: Message) {
        messages.add(message)
        messageAdapter.notifyDataSetChanged()
    }

    fun removeAll() {
        messages.clear()
        messageAdapter.notifyDataSetChanged()
    }

    /**
     * Redraws the same messages, for example after a color or margin property changes.
     */
    fun refresh() = messageAdapter.notifyDataSetChanged()

    private fun messageRow(message: Message): View {
        val density = resources.displayMetrics.density
        // Sizes are dp scaled by density: at 2.0 the 8 dp padding is 16 px, and a messageMarginTop
        // of 4 gives 8 px.
        val padding = (8 * density).toInt()
        val row = LinearLayout(context)
        row.orientation = LinearLayout.VERTICAL
        row.gravity = if (message.isRight) Gravity.END else Gravity.START
        row.setPadding(padding, (messageMarginTop * density).toInt(), padding, (messageMarginBottom * density).toInt())

        val text = TextView(context)
        text.text = message.text
        text.setPadding(padding, padding, padding, padding)
        text.setTextColor(if (message.isRight) rightMessageTextColor else leftMessageTextColor)
        text.background = GradientDrawable().apply {
            cornerRadius = 12 * density
            setColor(if (message.isRight) rightBubbleColor else leftBubbleColor)
        }
        row.addView(text)

        val time = TextView(context)
        // A message with no dateFormatter gets an empty time line.
        time.text = message.dateFormatter?.getFormattedTimeText(message.sendTime) ?: ""
        time.setTextColor(if (message.isRight) outgoingTimeTextColor else incomingTimeTextColor)
        row.addView(time)
        return row
    }
}
