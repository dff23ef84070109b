/*
 * Base activity that wraps the layout's DefaultToolbar and passes the screens' toolbar calls on to
 * it; each call does nothing while no toolbar was found. A subclass must set its layout and call
 * initToolbar before these calls take effect. It also keeps FitnessKitApp.currentActivity pointing
 * at the resumed activity.
 */
package bramerex.ru.fitnesskit.app

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.ui.DefaultToolbar

/**
 * An activity whose layout holds the app's toolbar (R.id.toolbarLayout); the screens set its title, colour and
 * views through it. The activity in front is FitnessKitApp.currentActivity.
 */
open class ToolbarActivity : AppCompatActivity() {

    private var toolbar: DefaultToolbar? = null

    /** The activity in front is the one that shows the app's dialogs (FitnessKitApp.currentActivity). */
    override fun onResume() {
        super.onResume()
        FitnessKitApp.currentActivity = this
    }

    override fun onPause() {
        // The shared reference is cleared only if it still points here; when another activity has
        // already resumed, this pause must not wipe its entry.
        if (FitnessKitApp.currentActivity === this) FitnessKitApp.currentActivity = null
        super.onPause()
    }

    /**
     * Takes the toolbar of the layout set; its back button goes back.
     */
    protected fun initToolbar() {
        toolbar = findViewById(R.id.toolbarLayout)
        toolbar?.let {
            setSupportActionBar(it.getToolbar())
            // The action bar's own title is hidden because DefaultToolbar shows the title itself
            // through setText.
            supportActionBar?.setDisplayShowTitleEnabled(false)
            it.setBackButtonAction { onBackPressed() }
        }
    }

    fun setToolbarTitle(title: String) {
        toolbar?.setText(title)
    }

    fun setEmptyToolbarTitle() {
        setToolbarTitle("")
    }

    /**
     * Puts the toolbar in the state of a new screen: the title, the bar colour, no views of the screen before;
     * the back button shows when there is a screen to go back to.
     */
    fun setToolbar(title: String, navigationBarColor: Int, showNotificationsView: Boolean) {
        toolbar?.run {
            hideTrainerShowTitle()
            removeViewsFromRight()
            setDefaultState(showNotificationsView)
            setBgColor(navigationBarColor)
            setText(title)
            // A count above 1 means an entry lies beneath the current screen. The first screen of
            // a module opened by openModule leaves a count of 1, so it shows no back button.
            showToolbarBackButton(supportFragmentManager.backStackEntryCount > 1)
        }
    }

    fun showToolbarBackButton(show: Boolean) {
        toolbar?.showToolbarBackButton(show)
    }

    fun showToolbarCloseButton(show: Boolean) {
        toolbar?.showToolbarCloseButton(show)
    }

    fun addViewsToRight(view: View) {
        toolbar?.addViewToRight(view)
    }

    fun addTrainerViewToCenter(title: String, subtitle: String, url: String, function: () -> Unit) {
        toolbar?.addCustomViewInsteadTitle(title, subtitle, url, function)
    }
}
