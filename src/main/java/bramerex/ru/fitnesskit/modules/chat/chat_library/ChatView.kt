/*
 * Custom chat widget: a FrameLayout that inflates its own layout and exposes the message list,
 * input box and send button through properties and setters. Bubble, text and time colors are kept
 * on MessageView; each color setter changes one of them and refreshes the list at once.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_library

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat

import com.github.bassaer.chatmessageview.model.Message

import bramerex.ru.fitnesskit.databinding.ChatViewBinding

/**
 * A chat screen part: the message list, the input box and the send button.
 */
class ChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * attachToRoot true puts the layout's views inside this FrameLayout. Because it runs as a
     * property initializer, the binding is ready before any other member is used.
     */
    private val binding = ChatViewBinding.inflate(LayoutInflater.from(context), this, true)

    val messageView: MessageView get() = binding.messageView

    var inputText: String
        get() = binding.inputBox.text.toString()
        set(value) = binding.inputBox.setText(value)

    /**
     * A null hint reads as an empty string.
     */
    var inputTextHint: String
        get() = binding.inputBox.hint?.toString() ?: ""
        set(value) { binding.inputBox.hint = value }

    var messageMarginTop: Int
        get() = messageView.messageMarginTop
        set(value) { messageView.messageMarginTop = value }

    var messageMarginBottom: Int
        get() = messageView.messageMarginBottom
        set(value) { messageView.messageMarginBottom = value }

    /** Shows the message at the end of the list. */
    fun send(message: Message) {
        messageView.setMessage(message)
        // Selecting the last index scrolls to the new row; with 5 rows, count - 1 selects position
        // 4.
        messageView.setSelection(messageView.count - 1)
    }

    fun setOnClickSendButtonListener(listener: View.OnClickListener) = binding.sendButton.setOnClickListener(listener)

    fun setSendIcon(@DrawableRes icon: Int) = binding.sendButton.setImageResource(icon)

    /**
     * One tint is applied for every state of the button.
     */
    fun setSendButtonColor(color: Int) = ImageViewCompat.setImageTintList(binding.sendButton, ColorStateList.valueOf(color))

    fun setInputTextSize(unit: Int, size: Float) = binding.inputBox.setTextSize(unit, size)

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        // The message list gets its own drawable of the same color, so it matches the frame around
        // it.
        messageView.background = ColorDrawable(color)
    }

    fun setRightBubbleColor(color: Int) = style { rightBubbleColor = color }
    fun setLeftBubbleColor(color: Int) = style { leftBubbleColor = color }
    fun setRightMessageTextColor(color: Int) = style { rightMessageTextColor = color }
    fun setLeftMessageTextColor(color: Int) = style { leftMessageTextColor = color }
    fun setOutgoingTimeTextColor(color: Int) = style { outgoingTimeTextColor = color }
    fun setIncomingTimeTextColor(color: Int) = style { incomingTimeTextColor = color }
    fun setUsernameTextColor(color: Int) = style { usernameTextColor = color }
    fun setDateSeparatorColor(color: Int) = style { dateSeparatorColor = color }

    /**
     * Every color setter passes through here, so each change is followed by refresh.
     */
    private fun style(change: MessageView.() -> Unit) {
        messageView.change()
        messageView.refresh()
    }
}
