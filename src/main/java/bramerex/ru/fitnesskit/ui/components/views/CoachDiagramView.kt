/*
 * Shows a DiagramView arc whose sweep is the ratio of two numbers kept as text in the currentValue
 * and totalValue TextViews. Those TextViews are the only store of the values. Each setter writes
 * one of them, then reruns onFinishInflate, which parses both back to Int and recomputes the
 * angle.
 */
package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import bramerex.ru.fitnesskit.R

class CoachDiagramView : RelativeLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.coach_diagram_view, this)

        // Starts at 0 of 1, so the first angle computed is 0 degrees and both texts parse as
        // integers.
        findViewById<TextView>(R.id.currentValue).text = "0"
        findViewById<TextView>(R.id.totalValue).text = "1"
    }

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.coach_diagram_view, this)

        findViewById<TextView>(R.id.currentValue).text = "0"
        findViewById<TextView>(R.id.totalValue).text = "1"
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Multiplying by 360f makes the division floating point. For example, current 3 and total
        // 4 give 270 degrees.
        findViewById<DiagramView>(R.id.diagramView).sweepAngle =
            findViewById<TextView>(R.id.currentValue).text.toString().toInt() * 360f / findViewById<TextView>(
                R.id.totalValue
            ).text.toString().toInt()
    }

    fun setCurrentValue(currentValue: Int) {
        findViewById<TextView>(R.id.currentValue).text = currentValue.toString()
        onFinishInflate()
    }

    fun setTotalValue(totalValue: Int) {
        findViewById<TextView>(R.id.totalValue).text = totalValue.toString()
        onFinishInflate()
    }

    fun setStrokeWidth(strokeWidth: Float) {
        findViewById<DiagramView>(R.id.diagramView).strokeWidth = strokeWidth
    }

    fun setArcColor(arcColor: Int) {
        findViewById<DiagramView>(R.id.diagramView).arcColor = arcColor
    }
}
