/*
 * Draws a stroked ring in onDraw with one shared Paint. First the whole circle in the background
 * colour, then the arc on top in the arc colour. Every property setter calls invalidate, so any
 * change repaints the view.
 */
package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring: a full background circle and, over it, an arc of sweepAngle degrees from twelve o'clock.
 */
class DiagramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var sweepAngle = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The default is 8 dp, converted to pixels.
     */
    var strokeWidth = 8f * resources.displayMetrics.density
        set(value) {
            field = value
            invalidate()
        }

    var arcColor = Color.BLUE
        set(value) {
            field = value
            invalidate()
        }

    var backgroundArcColor = Color.LTGRAY
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        // The oval is inset by half the stroke, because the stroke is centred on the path and
        // would otherwise spill past the padding.
        rect.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        paint.strokeWidth = strokeWidth
        paint.color = backgroundArcColor
        canvas.drawArc(rect, 0f, 360f, false, paint)
        paint.color = arcColor
        // -90 degrees is twelve o'clock and positive sweeps run clockwise: 90 fills a quarter to
        // three o'clock, and 360 closes the ring.
        canvas.drawArc(rect, -90f, sweepAngle, false, paint)
    }
}
