/*
 * Button that styles itself from global Settings: its background and text colour follow the
 * enabled state, and text starts at 16sp without caps. When the big-font setting is on, every text
 * size is scaled by a multiplier. Each constructor runs the same setup. setEnabled reapplies the
 * colours, and setTextSize passes through changeFontSize so that sizes set later are enlarged too.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.Button

import androidx.core.content.ContextCompat

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.util.UIUtils

class DefaultButton: Button {
    /**
     * Factor applied under big font. setMultiplier divides by the current value to recover the
     * unscaled size.
     */
    private var multiplier = 1.2F

    constructor(context: Context?) : super(context) {
        initBackground()
        // Calls super directly so changeFontSize on the next line scales the 16sp only once. The
        // override would scale it here and then again, giving 16 × 1.2 × 1.2.
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        isAllCaps = false
        changeFontSize()
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        initBackground()
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        isAllCaps = false
        changeFontSize()
    }

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initBackground()
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        isAllCaps = false
        changeFontSize()
    }

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes) {
        initBackground()
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        isAllCaps = false
        changeFontSize()
    }

    /**
     * The tint is applied after setBackgroundResource because it acts on whatever drawable is the
     * current background.
     */
    private fun initBackground() {
        if (isEnabled) {
            setBackgroundResource(R.drawable.default_button_background_enabled)
            setTextColor(Settings.PRIMARY_TEXT_COLOR)
            UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, background)
        } else {
            setBackgroundResource(R.drawable.default_button_background_disabled)
            setTextColor(Settings.DISABLED_TEXT_COLOR)
            UIUtils.setColorDrawable(
                ContextCompat.getColor(context, R.color.viewDayGreyNightBlack200),
                background
            )
        }
    }

    /**
     * The background and colours are rebuilt after each state change, because they are only chosen
     * from isEnabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        initBackground()
    }

    /**
     * A size set from outside is stored and then enlarged. For example, 20sp becomes 24sp with big
     * font on and the default 1.2 multiplier.
     */
    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        changeFontSize()
    }

    // Enlarges the current text size when the big-font setting is on
    fun changeFontSize() {
        if (!Settings.BIG_FONT) return

        // textSize is in pixels, hence COMPLEX_UNIT_PX. Calling this again compounds the scaling:
        // 16sp goes to 19.2 and then to 23.04.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * multiplier)
    }

    fun setMultiplier(multiplier: Float) {
        if (!Settings.BIG_FONT) return

        // Undoes the old factor before applying the new one. With 48px and 1.2 the base is 40px,
        // so a multiplier of 1.5 gives 60px. With big font off, the new factor is not even stored.
        val originalSize = textSize / this.multiplier
        this.multiplier = multiplier
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize * multiplier)
    }
}
