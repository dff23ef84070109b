/*
 * View helpers: half-up float rounding, a tinted background drawable, and a WebChromeClient that
 * shows a page's full-screen video over the activity. Rounding goes through the float's decimal
 * string, so 1.25f counts as exactly 1.25. The file compiles to a class named ViewHelpers for Java
 * callers.
 */
@file:JvmName("ViewHelpers")

package bramerex.ru.fitnesskit.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import java.math.RoundingMode
import bramerex.ru.fitnesskit.util.UIUtils

/** Rounds half up to [digits] decimal places: 1.25f with 1 gives 1.3f. */
fun roundValue(value: Float, digits: Int): Float =
    BigDecimal(value.toString()).setScale(digits, RoundingMode.HALF_UP).toFloat()

/**
 * The extension gets its own JVM name because in Java its signature would clash with the top-level
 * roundValue(Float, Int).
 */
@JvmName("roundValueOf")
fun Float.roundValue(digits: Int): Float = roundValue(this, digits)

/** Sets the drawable as the background, painted with the colour. */
fun View.setBackgroundColoredDrawable(@DrawableRes drawable: Int, @ColorInt color: Int) {
    // mutate() gives this view its own drawable state, so tinting does not affect other users of
    // the resource. A missing resource leaves the background null.
    background = ContextCompat.getDrawable(context, drawable)?.mutate()?.also {
        UIUtils.setColorDrawable(color, it)
    }
}

/**
 * Lets the page's videos go full screen: the player view covers the activity's window until the
 * page leaves full screen.
 */
fun WebView.configureFullscreenMode() {
    webChromeClient = object : WebChromeClient() {
        private var fullscreenView: View? = null

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            // Only an Activity context gives a window to cover. Without one, or while a video is
            // already full screen, the request is declined at once through onCustomViewHidden.
            val decor = (context as? Activity)?.window?.decorView as? ViewGroup
            if (decor == null || fullscreenView != null) {
                callback.onCustomViewHidden()
                return
            }
            fullscreenView = view
            decor.addView(view, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }

        override fun onHideCustomView() {
            // Does nothing when no full-screen view is shown.
            fullscreenView?.let { (it.parent as? ViewGroup)?.removeView(it) }
            fullscreenView = null
        }
    }
}
