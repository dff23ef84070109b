/*
 * A ScrollView with a flag. While the flag is cleared, the view neither intercepts touches from
 * its children nor handles touches itself, so a drag does not scroll it.
 */
package bramerex.ru.fitnesskit.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * A ScrollView whose scrolling by touch can be switched off while an animation runs.
 */
class BlockableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    /**
     * Starts enabled; programmatic scrolling such as scrollTo ignores this flag.
     */
    private var scrollEnabled = true

    fun enableScroll() {
        scrollEnabled = true
    }

    fun disableScroll() {
        scrollEnabled = false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        scrollEnabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        scrollEnabled && super.onTouchEvent(ev)
}
