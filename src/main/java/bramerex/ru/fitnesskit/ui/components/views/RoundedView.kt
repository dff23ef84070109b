/*
 * Uses one GradientDrawable, white at first, as its background, and changes that drawable in place
 * for colour and corner radius.
 */
package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

/**
 * A view filled with one colour, with rounded corners.
 */
class RoundedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val shape = GradientDrawable().apply { setColor(Color.WHITE) }

    init {
        background = shape
    }

    fun setColor(color: Int) {
        shape.setColor(color)
    }

    fun setCornerRadius(radius: Float) {
        // The radius is in pixels and applies to all four corners.
        shape.cornerRadius = radius
    }
}
