/*
 * Keeps the full text in mainText and redraws it after every setter. update first shows the whole
 * text. Then, if the view is collapsed and has both a line limit and a label, update posts cut to
 * run after layout. cut shortens the text so the label ends the last allowed line. It also turns
 * the label into a ClickableSpan that expands the view and tells the listener.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View

/**
 * A text view that shows only the first lines of a long text followed by a "show more" label;
 * a tap on the label shows the whole text.
 */
class ShowMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ChangeFontTextView(context, attrs, defStyleAttr) {

    private var mainText: CharSequence = ""
    private var bufferType: BufferType = BufferType.NORMAL
    private var showMoreText = ""
    private var showMoreColor = Color.BLUE
    /**
     * Zero or less turns trimming off.
     */
    private var showingLine = 0
    private var collapsed = true
    private var collapseChangeListener: ((Boolean) -> Unit)? = null

    fun setCollapsed(collapsed: Boolean) {
        this.collapsed = collapsed
        update()
    }

    fun setCollapseChangeListener(listener: (Boolean) -> Unit) {
        collapseChangeListener = listener
    }

    fun setMainText(text: CharSequence, type: BufferType) {
        mainText = text
        bufferType = type
        update()
    }

    fun addShowMoreText(text: String) {
        showMoreText = text
        update()
    }

    fun setShowMoreColor(color: Int) {
        showMoreColor = color
        update()
    }

    fun setShowingLine(lines: Int) {
        showingLine = lines
        update()
    }

    private fun update() {
        setText(mainText, bufferType)
        if (!collapsed || showingLine <= 0 || showMoreText.isEmpty()) return
        // The cut needs the laid-out lines of the whole text.
        post { cut() }
    }

    private fun cut() {
        // With no layout yet the view has not been laid out, and the text stays whole.
        val layout = layout ?: return
        // Text that already fits within showingLine lines stays whole and gets no label.
        if (!collapsed || layout.lineCount <= showingLine) return
        val label = "… $showMoreText"
        // Example: showingLine 2, the second line ending at offset 80, and label "… more" of 6
        // chars. The text is cut at 74 so the label fills the end of line two. coerceIn keeps a
        // short text from producing a negative end.
        val end = (layout.getLineEnd(showingLine - 1) - label.length).coerceIn(0, mainText.length)
        val text = SpannableStringBuilder(mainText.subSequence(0, end)).append(label)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Clearing collapsed before update makes update show the whole text and stops it
                // from posting another cut.
                collapsed = false
                collapseChangeListener?.invoke(false)
                update()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = showMoreColor
                ds.isUnderlineText = false
            }
        }, end + 2, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(text, BufferType.SPANNABLE)
    }
}
