/*
 * Lays out children in a horizontal row and scales each visible child down by its distance from
 * the centre, giving a carousel look. The scaling runs after every completed layout and after
 * every horizontal scroll, so children stay scaled as they move. The scale is a straight line from
 * full size at the centre down to 85 percent at 90 percent of the half-width, and stays at 85
 * percent beyond that.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.view.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView
import bramerex.ru.fitnesskit.R
import kotlin.math.abs
import kotlin.math.min

class UserLinearLayoutManager(context: Context) :
    LinearLayoutManager(context, HORIZONTAL, false) {
    private val mShrinkDistance = 0.9f
    private val mShrinkAmount = 0.15f

    /**
     * Scales again after each layout pass, so newly laid out children are sized right before any
     * scroll happens.
     */
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildElement()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // When the orientation is not horizontal, no scrolling happens and 0 is reported as
        // consumed.
        return if (orientation == HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            scaleChildElement()
            scrolled
        } else {
            0
        }
    }


    // Shrinks each child according to its distance from the horizontal center
    private fun scaleChildElement() {
        // Worked case for a width of 1000: mid is 500 and d1 is 450. A child centred at 500 gets
        // scale 1. A child centred at 100 is 400 away, giving 1 - 0.15 × 400/450 ≈ 0.867. A child
        // 450 or more away is clamped to 0.85.
        val mid = width / 2.0f
        val d0 = 0.0f
        val d1 = mShrinkDistance * mid
        val s0 = 1.0f
        val s1 = 1.0f - mShrinkAmount

        var i = 0
        val childCount = childCount
        while (i < childCount) {
            val child = getChildAt(i)
            if (child != null) {
                val avatarImg = child.findViewById<CircleImageView>(R.id.userImg)
                // The avatar border is zeroed on every visible child each time this runs, which
                // overrides any border width set while binding.
                avatarImg.borderWidth = 0
                val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f
                val distance = min(d1, abs(mid - childMid))
                val scale = s0 + (s1 - s0) * (distance - d0) / (d1 - d0)
                child.scaleX = scale
                child.scaleY = scale
            }
            i++
        }
    }
}
