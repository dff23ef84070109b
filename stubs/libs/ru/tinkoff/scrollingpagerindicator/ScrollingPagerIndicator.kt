// Stand-in for ScrollingPagerIndicator (ru.tinkoff.scroller:pagerindicator): no repository here serves it. The app
// attaches it to a horizontal RecyclerView of pictures; it draws one dot per page, the current one darker.
package ru.tinkoff.scrollingpagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Unlike the library, ignores its spi_ attributes and draws every page as a fixed gray dot, with
 * no sliding window of visible dots; only scrolling, not adapter changes, updates it.
 */
class ScrollingPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var dotCount = 0
        private set
    var currentPosition = 0
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotSize = 6 * resources.displayMetrics.density

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        val update = {
            dotCount = recyclerView.adapter?.itemCount ?: 0
            val manager = recyclerView.layoutManager as? LinearLayoutManager
            val first = manager?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
            if (first != RecyclerView.NO_POSITION) currentPosition = first
            invalidate()
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update()
        })
        update()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize((dotSize * 2).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val step = dotSize * 2
        var x = (width - step * dotCount) / 2 + dotSize
        for (i in 0 until dotCount) {
            paint.color = if (i == currentPosition) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(x, height / 2f, dotSize / 2, paint)
            x += step
        }
    }
}
