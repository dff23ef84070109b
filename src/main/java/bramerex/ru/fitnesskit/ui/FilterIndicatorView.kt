/*
 * Builds a filter control whose layout and colours depend on the app-wide design setting at the
 * moment the view is created. Each constructor checks Settings.DESIGN. For SURGUT it inflates the
 * v2 layout and recolours the label, the indicator text and the filter icon. Otherwise it inflates
 * the default layout and tints the indicator with Settings.COLOR_PRIMARY. Afterwards, callers
 * toggle the indicator and the filter icon through the show and hide methods, which look each
 * child view up by id on every call instead of caching it.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.util.UIUtils

/**
 * The four constructors run the same setup, so the view looks the same whether it is created in
 * code or inflated from XML, with or without a style; any change to that setup has to be made in
 * all four.
 */
class FilterIndicatorView : RelativeLayout {

    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        // The design is read only at construction, so a view keeps the layout chosen here even if
        // Settings.DESIGN changes later.
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            inflater.inflate(R.layout.filter_indicator_v2, this)
            // These lookups need the v2 layout to contain filterLabel and indicator as TextViews
            // and filter as an ImageView.
            findViewById<TextView>(R.id.filterLabel).setTextColor(ContextCompat.getColor(context, R.color.primary_text_color))
            findViewById<TextView>(R.id.indicator).setTextColor(ContextCompat.getColor(context, R.color.black))
            findViewById<ImageView>(R.id.filter).setColorFilter(ContextCompat.getColor(context, R.color.primary_text_color))
            // The indicator background is passed to UIUtils.setColorDrawable with white, while the
            // indicator text was set to black just above.
            UIUtils.setColorDrawable(
                Color.WHITE,
                findViewById<TextView>(R.id.indicator).background
            )
        } else {
            // Because inflate is given this as its root, it attaches the layout to this view and
            // returns it, so findViewById inside apply searches this view's new children.
            inflater.inflate(R.layout.filter_indicator, this).apply {
                UIUtils.setColorDrawable(
                    Settings.COLOR_PRIMARY,
                    findViewById<View>(R.id.indicator).background
                )
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            inflater.inflate(R.layout.filter_indicator_v2, this)
            findViewById<TextView>(R.id.filterLabel).setTextColor(ContextCompat.getColor(context, R.color.primary_text_color))
            findViewById<TextView>(R.id.indicator).setTextColor(ContextCompat.getColor(context, R.color.black))
            findViewById<ImageView>(R.id.filter).setColorFilter(ContextCompat.getColor(context, R.color.primary_text_color))
            UIUtils.setColorDrawable(
                Color.WHITE,
                findViewById<TextView>(R.id.indicator).background
            )
        } else {
            inflater.inflate(R.layout.filter_indicator, this).apply {
                UIUtils.setColorDrawable(
                    Settings.COLOR_PRIMARY,
                    findViewById<View>(R.id.indicator).background
                )
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            inflater.inflate(R.layout.filter_indicator_v2, this)
            findViewById<TextView>(R.id.filterLabel).setTextColor(ContextCompat.getColor(context, R.color.primary_text_color))
            findViewById<TextView>(R.id.indicator).setTextColor(ContextCompat.getColor(context, R.color.black))
            findViewById<ImageView>(R.id.filter).setColorFilter(ContextCompat.getColor(context, R.color.primary_text_color))
            UIUtils.setColorDrawable(
                Color.WHITE,
                findViewById<TextView>(R.id.indicator).background
            )
        } else {
            inflater.inflate(R.layout.filter_indicator, this).apply {
                UIUtils.setColorDrawable(
                    Settings.COLOR_PRIMARY,
                    findViewById<View>(R.id.indicator).background
                )
            }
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
        val inflater = LayoutInflater.from(context)
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            inflater.inflate(R.layout.filter_indicator_v2, this)
            findViewById<TextView>(R.id.filterLabel).setTextColor(ContextCompat.getColor(context, R.color.primary_text_color))
            findViewById<TextView>(R.id.indicator).setTextColor(ContextCompat.getColor(context, R.color.black))
            findViewById<ImageView>(R.id.filter).setColorFilter(ContextCompat.getColor(context, R.color.primary_text_color))
            UIUtils.setColorDrawable(
                Color.WHITE,
                findViewById<TextView>(R.id.indicator).background
            )
        } else {
            inflater.inflate(R.layout.filter_indicator, this).apply {
                UIUtils.setColorDrawable(
                    Settings.COLOR_PRIMARY,
                    findViewById<View>(R.id.indicator).background
                )
            }
        }
    }

    /**
     * Only delegates to the superclass; the children already exist because every constructor
     * inflates them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * Both branches make the same view visible; they differ only in the type requested from
     * findViewById.
     */
    fun showIndicator() {
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            findViewById<TextView>(R.id.indicator).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.indicator).visibility = View.VISIBLE
        }
    }

    /**
     * GONE takes the filter icon out of layout, so the RelativeLayout arranges the remaining
     * children as if it were absent; nothing in this class shows it again.
     */
    fun hideFilter() {
        findViewById<ImageView>(R.id.filter).visibility = View.GONE
    }

    /**
     * Reverses showIndicator and leaves the indicator out of layout until showIndicator runs
     * again.
     */
    fun hideIndicator() {
        findViewById<TextView>(R.id.indicator).visibility = View.GONE
    }
}
