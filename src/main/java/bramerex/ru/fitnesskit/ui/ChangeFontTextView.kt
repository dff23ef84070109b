/*
 * Enlarges the text by multiplier while Settings.BIG_FONT is on. This happens once in init for the
 * starting size and again after every setTextSize call.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import bramerex.ru.fitnesskit.app.dagger.Settings

/**
 * A TextView whose size follows the big-font setting: the size from the layout or from
 * setTextSize is enlarged by the same factor as DefaultTextView uses.
 */
open class ChangeFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val multiplier = 1.2F

    init {
        changeFontSize()
    }

    /**
     * Example with the flag on: setTextSize(COMPLEX_UNIT_SP, 10f) at density 2 and font scale 1
     * gives 20 px, and changeFontSize then makes it 24 px.
     */
    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        changeFontSize()
    }

    private fun changeFontSize() {
        // The flag is read on each call, so toggling it affects only sizes set afterwards.
        if (!Settings.BIG_FONT) return
        // Through super in pixels, so the override does not scale twice.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * multiplier)
    }
}
