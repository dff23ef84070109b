/*
 * Text view sharing DefaultButton's styling rules: the primary-tinted or disabled background, 16sp
 * text without caps, and optional big-font scaling by a multiplier. Unlike the button, its text
 * colour is set once at construction and not changed with the enabled state.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.util.UIUtils

class DefaultTextView: AppCompatTextView {
    /**
     * Big-font factor. setMultiplier divides by it to recover the base size.
     */
    private var multiplier = 1.2F

    constructor(context: Context) : super(context) {
        initBackground()
        setTextColor(Settings.PRIMARY_TEXT_COLOR)
        // Goes to super so the 16sp is scaled once, by changeFontSize two lines down, not twice.
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        isAllCaps = false
        changeFontSize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBackground()
        setTextColor(Settings.PRIMARY_TEXT_COLOR)
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        isAllCaps = false
        changeFontSize()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initBackground()
        setTextColor(Settings.PRIMARY_TEXT_COLOR)
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        isAllCaps = false
        changeFontSize()
    }

    /**
     * Only the enabled branch tints, and it does so after the drawable is set.
     */
    private fun initBackground() {
        if (isEnabled) {
            setBackgroundResource(R.drawable.default_button_background_enabled)
            UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, background)
        } else setBackgroundResource(R.drawable.default_button_background_disabled)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        initBackground()
    }

    /**
     * Sizes set later are enlarged as well. For example, 10sp becomes 12sp at the default factor.
     */
    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        changeFontSize()
    }

    // Enlarges the current text size when the big-font setting is on
    fun changeFontSize() {
        if (!Settings.BIG_FONT) return

        // Each direct call multiplies again: 16sp becomes 19.2 and then 23.04.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * multiplier)
    }

    fun setMultiplier(multiplier: Float) {
        if (!Settings.BIG_FONT) return

        // For example, 36px at 1.2 gives a base of 30px, and a new factor of 2 then gives 60px. It
        // does nothing when big font is off.
        val originalSize = textSize / this.multiplier
        this.multiplier = multiplier
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize * multiplier)
    }
}
