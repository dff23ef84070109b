/*
 * Shows a DiagramView arc filled to a percentage held as text in the currentValue TextView. Both
 * constructors inflate the layout, set the value to 0 and apply fixed arc and background colours.
 * setCurrentValue writes the text and reruns onFinishInflate, which parses it and recomputes the
 * sweep.
 */
package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import bramerex.ru.fitnesskit.R

class ManagerDiagramView : RelativeLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.manager_diagram_view, this)

        // Seeds the text with 0 so the later Int parse succeeds and the arc starts empty.
        findViewById<TextView>(R.id.currentValue).text = "0"

        setArcColor(Color.parseColor("#FF03680F"))
        setBackgroundArcColor(Color.parseColor("#0b56a2"))
    }

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.manager_diagram_view, this)

        findViewById<TextView>(R.id.currentValue).text = "0"

        setArcColor(Color.parseColor("#FF03680F"))
        setBackgroundArcColor(Color.parseColor("#0b56a2"))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The denominator is fixed at 100. A current value of 50 gives 180 degrees, and 100 gives
        // a full circle.
        findViewById<DiagramView>(R.id.diagramView).sweepAngle =
            findViewById<TextView>(R.id.currentValue).text.toString().toInt() * 360f / 100;
    }

    fun setCurrentValue(currentValue: Int) {
        findViewById<TextView>(R.id.currentValue).text = currentValue.toString()
        onFinishInflate()
    }

    fun setStrokeWidth(strokeWidth: Float) {
        findViewById<DiagramView>(R.id.diagramView).strokeWidth = strokeWidth
    }

    /**
     * Setters look up the inflated DiagramView on each call, so they depend on the constructor's
     * inflate having run first.
     */
    fun setArcColor(arcColor: Int) {
        findViewById<DiagramView>(R.id.diagramView).arcColor = arcColor
    }

    fun setBackgroundArcColor(arcColor: Int) {
        findViewById<DiagramView>(R.id.diagramView).backgroundArcColor = arcColor
    }
}
