/*
 * Data-binding setters that convert dp values from items to pixels and write them into the view's
 * layout params. The params are then set back so the view is laid out again.
 */
package bramerex.ru.fitnesskit.ui.components

import android.view.View
import android.view.ViewGroup

import androidx.databinding.BindingAdapter

/**
 * Binding adapters of the component layouts. Sizes come from the items in dp.
 */
@BindingAdapter("marginTop")
fun setTopMargin(view: View, margin: Float) {
    // A view with no params, or with params that have no margins, is left unchanged.
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = dpToPx(view, margin)
    view.layoutParams = params
}

@BindingAdapter("marginBottom")
fun setBottomMargin(view: View, margin: Float) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.bottomMargin = dpToPx(view, margin)
    view.layoutParams = params
}

@BindingAdapter("height")
fun setHeight(view: View, height: Int) {
    val params = view.layoutParams ?: return
    params.height = dpToPx(view, height.toFloat())
    view.layoutParams = params
}

/**
 * Truncates toward zero: 1.5 dp at density 2.75 is 4.125 px, which becomes 4.
 */
private fun dpToPx(view: View, dp: Float): Int = (dp * view.resources.displayMetrics.density).toInt()
