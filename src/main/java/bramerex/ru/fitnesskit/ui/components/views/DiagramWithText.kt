/*
 * Inflates a layout that pairs a DiagramView with a TextView and drives the arc as a percentage.
 * The constructor inflates first, then reads the text attribute from XML and applies fixed arc and
 * background colours. The public setters later override the text, colours and fill.
 */
package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import bramerex.ru.fitnesskit.R

class DiagramWithText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.diagram_with_text, this)

        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DiagramWithText, 0, 0
        )
        // Recycling in finally returns the TypedArray even if a setter throws.
        try {
            setText(typedArray.getString(R.styleable.DiagramWithText_text))
            findViewById<DiagramView>(R.id.diagramView).arcColor = Color.parseColor("#FF03680F")
            findViewById<DiagramView>(R.id.diagramView).backgroundArcColor = Color.parseColor("#0b56a2")
        } finally {
            typedArray.recycle()
        }
    }

    fun setText(text: String?) {
        findViewById<TextView>(R.id.textView).text = text
    }

    fun setArcColor(color: String?) {
        try {
            // Null or empty input is turned into the same exception parseColor raises, so it is
            // logged and the previous colour stays.
            if (color.isNullOrEmpty()) throw IllegalArgumentException("Empty color")
            findViewById<DiagramView>(R.id.diagramView).arcColor = Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            Log.w("DiagramWithText", "Error parsing color $color")
        }
    }

    fun setBackgroundArcColor(color: String?) {
        try {
            // A string that parseColor rejects with IllegalArgumentException is logged and leaves
            // the colour unchanged.
            findViewById<DiagramView>(R.id.diagramView).backgroundArcColor = Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            Log.w("DiagramWithText", "Error parsing color $color")
        }
    }

    fun setValue(value: Float?) {
        // Value is a percentage passed through without clamping. Null clears the arc, and 25
        // becomes 90 degrees.
        if (value == null) {
            findViewById<DiagramView>(R.id.diagramView).sweepAngle = 0f
        } else {
            findViewById<DiagramView>(R.id.diagramView).sweepAngle = value * 360 / 100
        }
    }
}
