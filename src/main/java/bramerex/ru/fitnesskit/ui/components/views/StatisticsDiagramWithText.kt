/*
 * Compound view that inflates a layout holding a StatisticsDiagram and a text view into itself,
 * then forwards text, background colour and statistics to those children. Construction applies the
 * styled text attribute and makes the diagram's background ring white.
 */
package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.ui.components.items.StatisticDiagramItem

class StatisticsDiagramWithText : RelativeLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : this(context, attrs, defStyle, 0)
    /**
     * Every shorter constructor delegates here, so inflation and attribute reading happen once per
     * instance.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.statistics_diagram_with_text, this)
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.StatisticsDiagramWithText, 0, 0)

        // The white ring set here is replaced with Settings.COLOR_PRIMARY if setStatistics later
        // receives only zero values.
        try {
            setText(typedArray.getString(R.styleable.StatisticsDiagramWithText_text))
            findViewById<StatisticsDiagram>(R.id.statisticsDiagram).setBackgroundArcColor(Color.parseColor("#FFFFFF"))
        } finally {
            typedArray.recycle()
        }
    }

    fun setText(text: String?) {
        val textView = findViewById<AppCompatTextView>(R.id.textView)
        textView.text = text
    }

    fun setBackgroundArcColor(color: String) {
        // A colour string that Color.parseColor cannot read is logged and ignored, leaving the
        // current ring colour in place.
        try {
            findViewById<StatisticsDiagram>(R.id.statisticsDiagram).setBackgroundArcColor(Color.parseColor(color))
        } catch (e : IllegalArgumentException) {
            Log.w("StatisticsDiagramText", "Error parsing color " + color)
        }
    }

    fun setStatistics(statistics: List<StatisticDiagramItem>) {
        findViewById<StatisticsDiagram>(R.id.statisticsDiagram).setValues(statistics)
    }
}
