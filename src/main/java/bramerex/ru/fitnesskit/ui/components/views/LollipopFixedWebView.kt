/*
 * Changes the context before WebView's constructor sees it. On API 21 and 22 it passes a
 * configuration context built from an empty Configuration; on other levels it passes the given
 * context.
 */
package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that can be inflated on Android 5.0-5.1, where a WebView made with an AppCompat
 * context crashes: there it gets a context with a plain configuration.
 */
class LollipopFixedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(fixedContext(context), attrs, defStyleAttr) {

    /**
     * This sits in the companion because it must run before the superclass constructor, when no
     * instance exists yet.
     */
    companion object {
        private fun fixedContext(context: Context): Context =
            if (Build.VERSION.SDK_INT in 21..22) context.createConfigurationContext(Configuration())
            else context
    }
}
