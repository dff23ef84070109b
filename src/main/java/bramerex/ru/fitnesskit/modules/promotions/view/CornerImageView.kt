package bramerex.ru.fitnesskit.modules.promotions.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import bramerex.ru.fitnesskit.util.UIUtils

/**
 * An image with rounded corners.
 */
class CornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val path = Path()
    private val radius = UIUtils.convertDpToPixel(8f)

    override fun onDraw(canvas: Canvas) {
        path.reset()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
