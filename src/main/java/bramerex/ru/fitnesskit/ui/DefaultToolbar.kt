/*
 * Toolbar that inflates a shared layout into itself and offers helpers for it. They switch the
 * centre between a plain title and a trainer view, show either a back or a close button, add views
 * on the right, and colour the bar for day or night. Most lookups go through the inner view with
 * id toolbar, so each helper silently does nothing when that view or its target is absent. The
 * mode string resource decides colours: when it equals Day, the caller's or day colour is used,
 * otherwise the night colour from Settings.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings

class DefaultToolbar: Toolbar {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(this.context).inflate(R.layout.toolbar, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(this.context).inflate(R.layout.toolbar, this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        LayoutInflater.from(this.context).inflate(R.layout.toolbar, this, true)
    }

    /**
     * Leaves neither back nor close button visible.
     */
    fun setDefaultState(showNotificationView: Boolean) {
        showToolbarBackButton(false)
        showToolbarCloseButton(false)
    }

    /**
     * Hides the trainer as INVISIBLE, so it keeps its space. This does not reshow a title hidden
     * by addCustomViewInsteadTitle; hideTrainerShowTitle does that.
     */
    fun setText(title: String) {
        val titleText: TextView? = findViewById<Toolbar>(R.id.toolbar)?.findViewById(R.id.title)
        findViewById<Toolbar>(R.id.toolbar)?.findViewById<TrainerView>(R.id.trainerView)?.visibility =
            View.INVISIBLE
        titleText?.text = title
        titleText?.setTextColor(getNavigationBarTextColor())

    }

    /**
     * Replaces the title with a trainer view on a transparent background and no arrow. Tapping the
     * trainer runs function.
     */
    fun addCustomViewInsteadTitle(
        title: String,
        subtitle: String,
        avatarUrl: String,
        function: () -> Unit
    ) {
        val trainer: TrainerView? =
            findViewById<Toolbar>(R.id.toolbar)?.findViewById(R.id.trainerView)
        findViewById<Toolbar>(R.id.toolbar)?.findViewById<TextView>(R.id.title)?.visibility =
            View.INVISIBLE
        trainer?.let {
            it.showHideArrow(false)
            it.visibility = View.VISIBLE
            it.setTransparentBackground()
            it.setTitle(title)
            it.setSubtitle(subtitle)
            it.setAvatar(avatarUrl)

            it.setOnClickListener { function() }
        }
    }

    /**
     * Exact, case-sensitive match on Day. Any other value selects night colours.
     */
    private fun getNavigationBarTextColor() = if (resources.getString(R.string.mode) == "Day")
        Settings.NAVIGATION_BAR_TEXT_COLOR else Settings.NAVIGATION_BAR_NIGHT_TEXT_COLOR

    /**
     * The passed colour is used only in day mode. At night it is always replaced by the Settings
     * night colour.
     */
    private fun getNavigationBarBgColor(navigationBarColor: Int) =
        if (resources.getString(R.string.mode) == "Day")
            navigationBarColor else Settings.NAVIGATION_BAR_NIGHT_COLOR

    /**
     * Views are appended in call order. removeViewsFromRight drops all of them at once.
     */
    fun addViewToRight(view: View) {
        this.findViewById<LinearLayout>(R.id.llRight)?.addView(view)
    }

    fun removeViewsFromRight() {
        this.findViewById<LinearLayout>(R.id.llRight)?.removeAllViews()
    }

    /**
     * The back and close icons share the same action, so callers need not know which one is shown.
     */
    fun setBackButtonAction(action: () -> Unit) {
        val backButton: ImageView? = findViewById<Toolbar>(R.id.toolbar)?.findViewById(R.id.backImage)

        backButton?.setOnClickListener { action() }

        findViewById<Toolbar>(R.id.toolbar)?.findViewById<ImageView>(R.id.closeImage)
            ?.setOnClickListener { action() }
    }

    /**
     * Uses GONE for the trainer, so unlike setText it frees the trainer's space.
     */
    fun hideTrainerShowTitle() {
        findViewById<Toolbar>(R.id.toolbar)?.findViewById<TextView>(R.id.title)?.visibility =
            View.VISIBLE
        findViewById<Toolbar>(R.id.toolbar)?.findViewById<TrainerView>(R.id.trainerView)?.visibility =
            View.GONE
    }

    fun setBgColor(navigationBarColor: Int) =
        findViewById<Toolbar>(R.id.toolbar)?.setBackgroundColor(
            getNavigationBarBgColor(
                navigationBarColor
            )
        )

    /**
     * Back and close are mutually exclusive. Showing one hides the other, and the nested call
     * passes false, so the two methods never recurse further.
     */
    fun showToolbarBackButton(show: Boolean) {
        if (show) {
            findViewById<ImageView>(R.id.backImage)?.visibility = View.VISIBLE
            showToolbarCloseButton(false)
        } else findViewById<ImageView>(R.id.backImage)?.visibility = View.GONE
    }

    fun showToolbarCloseButton(show: Boolean) {
        if (show) {
            findViewById<ImageView>(R.id.closeImage)?.visibility = View.VISIBLE
            showToolbarBackButton(false)
        } else findViewById<ImageView>(R.id.closeImage)?.visibility = View.GONE
    }

    /**
     * The non-null return type makes this fail if no view with id toolbar exists.
     */
    fun getToolbar(): Toolbar {
        return this.findViewById(R.id.toolbar)
    }
}
