/*
 * Computes each card's insets on every layout pass from the list's width and the card's width.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a horizontal carousel: the first and the last card get room on their outer side, so that each of
 * them can be snapped to the middle of the list.
 */
class CarouselItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Uses the declared layout width when it is fixed and positive, and otherwise the measured
        // width.
        val width = view.layoutParams.width.takeIf { it > 0 } ?: view.measuredWidth
        // Takes half the free space, floored at 0. A 1080 px list with an 800 px card gives 140 on
        // each side; a card wider than the list gets none.
        val side = ((parent.width - width) / 2).coerceAtLeast(0)
        outRect.left = if (position == 0) side else 0
        outRect.right = if (position == state.itemCount - 1) side else 0
    }
}
