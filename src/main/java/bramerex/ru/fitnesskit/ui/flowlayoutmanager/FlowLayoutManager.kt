/*
 * Arranges a RecyclerView's items into rows inside the padding. On every layout pass all views are
 * scrapped, then each is fetched, added and measured in order. Items collect in a pending line
 * until the next one would pass the right edge or the line already holds the per-line limit.
 * placeLine then lays out that line at the alignment's offset and moves the top down by the line's
 * tallest item. The alignment lives in the shared options object that setAlignment writes before
 * layout.
 */
package bramerex.ru.fitnesskit.ui.flowlayoutmanager

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the items out left to right in lines, as words of a text; a line that is full goes on in the
 * next one. Lines are placed by the [Alignment]. The list does not scroll: it takes the height of
 * its lines.
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    private val options = FlowLayoutOptions()

    /**
     * Returns the manager itself so it can be configured in the same expression that creates it.
     */
    fun setAlignment(alignment: Alignment): FlowLayoutManager {
        options.alignment = alignment
        return this
    }

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        // This is the right limit for every line; lines start at paddingLeft, so the usable width
        // is width minus both paddings.
        val right = width - paddingRight
        var top = paddingTop
        val line = mutableListOf<android.view.View>()
        var lineWidth = 0
        var lineHeight = 0
        fun placeLine() {
            val free = right - paddingLeft - lineWidth
            var left = paddingLeft + when (options.alignment) {
                Alignment.RIGHT -> free
                Alignment.CENTER -> free / 2
                else -> 0
            }
            line.forEach {
                val lp = it.layoutParams as RecyclerView.LayoutParams
                // Each item's slot includes its margins, so the next item starts exactly where
                // this one's right margin ends.
                val w = getDecoratedMeasuredWidth(it) + lp.leftMargin + lp.rightMargin
                layoutDecoratedWithMargins(it, left, top, left + w, top + getDecoratedMeasuredHeight(it) + lp.topMargin + lp.bottomMargin)
                left += w
            }
            // The next line starts below this one's tallest item; lines do not overlap and have no
            // gap between them.
            top += lineHeight
            line.clear()
            lineWidth = 0
            lineHeight = 0
        }
        for (position in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            // A line is full when a per-line limit is set and has been reached, even if there is
            // still room on the line.
            val full = options.itemsPerLine != FlowLayoutOptions.ITEM_PER_LINE_NO_LIMIT && line.size == options.itemsPerLine
            // Because the line must be non-empty, an item wider than the row still gets a line of
            // its own instead of flushing an empty line first.
            if (line.isNotEmpty() && (paddingLeft + lineWidth + w > right || full)) {
                placeLine()
            }
            line.add(view)
            lineWidth += w
            lineHeight = maxOf(lineHeight, getDecoratedMeasuredHeight(view))
        }
        // Lays out the last pending line after the loop. With no items, line is empty and top only
        // advances by zero.
        placeLine()
    }
}
