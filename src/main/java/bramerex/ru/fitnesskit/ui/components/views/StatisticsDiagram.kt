/*
 * Draws a ring chart: a light grey ring as the background, then one coloured arc per item, running
 * clockwise from the top, with each arc's length set by its share of the total. setValues stores
 * the items, builds one stroke paint per item in the same order and sums the values. onDraw then
 * reads the items, the paints by matching index and that sum.
 */
package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.ui.components.items.StatisticDiagramItem
import bramerex.ru.fitnesskit.util.UIUtils

class StatisticsDiagram constructor(context: Context, attributeSet: AttributeSet? = null) :
    View(context, attributeSet) {


    private val backgroundRect = RectF()

    private val backArcPaint =  Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#e5e5e5")
    }
    private var statistics = mutableListOf<StatisticDiagramItem>()
    private var frontArcPaints: MutableList<Paint> = mutableListOf()

    private var sumValue: Float = 0f
    private var strokeWidth = 0f

    init {
        // The ring thickness starts at 45 dp converted to pixels, and setStrokeWidth can replace
        // it later.
        strokeWidth =
            UIUtils.convertDpToPixel(
                45f
            )


        backArcPaint.strokeWidth = strokeWidth


        // Sample values shown until real statistics are set
        val someData = mutableListOf(
            StatisticDiagramItem(
                45,
                "#5d16f3"
            ),
            StatisticDiagramItem(
                94,
                "#fa1717"
            ),
            StatisticDiagramItem(
                38,
                "#fad717"
            ),
            StatisticDiagramItem(
                24,
                "#1cdb0e"
            )
        )

        setValues(someData)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The stroke is centred on the oval's edge, so insetting by half its width keeps the whole
        // ring inside the view; this is recomputed on every draw so size or width changes take
        // effect.
        backgroundRect.set(
            0f + strokeWidth / 2,
            0f + strokeWidth / 2,
            width - strokeWidth / 2,
            height - strokeWidth / 2
        )

        canvas.drawArc(backgroundRect, 0f, 360f, false, backArcPaint)

        // -90 degrees is the top of the oval, where the first segment starts.
        var previousValuesSweep = -90f


        statistics.forEachIndexed { index, statisticsItem ->

            val sweep = 360 * (statisticsItem.value / sumValue)
            // Each non-empty segment is drawn one degree short while the start still advances by
            // the full sweep, which leaves a one-degree gap before the next. With the sample data
            // (sum 201), the 45 item spans about 80.6 degrees and is drawn as 79.6.
            val correctSweep = if (sweep != 0f) sweep - 1f else sweep

            canvas.drawArc(backgroundRect, previousValuesSweep, correctSweep, false, frontArcPaints[index])
            previousValuesSweep += sweep
        }
    }

    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
        backArcPaint.strokeWidth = strokeWidth
        for (paint in frontArcPaints) {
            paint.strokeWidth = strokeWidth
        }
        invalidate()
    }

    fun setValues(items: List<StatisticDiagramItem>) {
        // Paints are rebuilt in item order so that index i of frontArcPaints always belongs to
        // item i of statistics.
        frontArcPaints.clear()
        sumValue = 0f
        var zeroValues = 0


        items.forEach { item ->
            if (item.value == 0) zeroValues++
                    sumValue += item.value
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        style = Paint.Style.STROKE
                        strokeCap = Paint.Cap.BUTT
                        strokeWidth = this@StatisticsDiagram.strokeWidth
                        color = Color.parseColor(item.color)
                    }
                    frontArcPaints.add(paint)
                }

        // When every value is zero, and also for an empty list, the background ring switches to
        // Settings.COLOR_PRIMARY; only setBackgroundArcColor changes it back.
        if (zeroValues == items.size) {
            backArcPaint.color = Settings.COLOR_PRIMARY
        }

        statistics.clear()
        statistics.addAll(items)
        invalidate()
    }

    fun setBackgroundArcColor(arcColor: Int) {
        backArcPaint.color = arcColor
        invalidate()
    }
}
