package bramerex.ru.fitnesskit.modules.profile.deposit.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cards of a horizontal carousel: a gap on each side of every card.
 */
class CarouselItemDecoration(private val spacing: Int = 16) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = (spacing * view.resources.displayMetrics.density / 2).toInt()
        outRect.set(gap, 0, gap, 0)
    }
}
