package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The container of the promotion cards; the cards are laid over each other.
 */
class CardStack @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
