/*
 * Displays a notification badge whose background is tinted once, at construction, with
 * MessageSettings.BADGE_BACKGROUND_COLOR. All four constructors inflate the same layout and apply
 * that colour, so the badge looks the same whether it is built in code or from XML. Callers then
 * switch its visibility with showIndicator and hideIndicator.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.messages.MessageSettings
import bramerex.ru.fitnesskit.util.UIUtils

class NotificationsIndicatorView : RelativeLayout {

    constructor(context: Context) : super(context) {
        // Because inflate is given this as its root, it returns this view, so the apply block
        // finds the indicator among the newly added children.
        LayoutInflater.from(context).inflate(R.layout.notifications_indicator, this).apply {
            // The colour value is read only here, so a later change to BADGE_BACKGROUND_COLOR does
            // not reach badges that already exist.
            UIUtils.setColorDrawable(
                MessageSettings.BADGE_BACKGROUND_COLOR,
                findViewById<View>(R.id.indicator).background
            )
        }

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.notifications_indicator, this).apply {
            UIUtils.setColorDrawable(
                MessageSettings.BADGE_BACKGROUND_COLOR,
                findViewById<View>(R.id.indicator).background
            )
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.notifications_indicator, this).apply {
            UIUtils.setColorDrawable(
                MessageSettings.BADGE_BACKGROUND_COLOR,
                findViewById<View>(R.id.indicator).background
            )
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        LayoutInflater.from(context).inflate(R.layout.notifications_indicator, this).apply {
            UIUtils.setColorDrawable(
                MessageSettings.BADGE_BACKGROUND_COLOR,
                findViewById<View>(R.id.indicator).background
            )
        }
    }

    fun showIndicator() {
        findViewById<View>(R.id.indicator).visibility = View.VISIBLE
    }

    /**
     * Unlike INVISIBLE, GONE also frees the space the indicator took up in the layout.
     */
    fun hideIndicator() {
        findViewById<View>(R.id.indicator).visibility = View.GONE
    }
}
