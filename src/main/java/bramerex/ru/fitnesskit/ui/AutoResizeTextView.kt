/*
 * When built, it turns on uniform auto-sizing with the library defaults, so the text scales
 * between the default minimum and maximum to fit. It keeps the big-font scaling it inherits.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.TextViewCompat

/**
 * A text view that shrinks its text to fit its bounds.
 */
class AutoResizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ChangeFontTextView(context, attrs, defStyleAttr) {

    init {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }
}
