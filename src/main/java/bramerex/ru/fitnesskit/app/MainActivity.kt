/*
 * Hosts the app's fragment screens. onCreate sets the layout and toolbar, builds the
 * FragmentNavigator and then the side menu that uses it, and finally routes the launching intent
 * to a first screen. Back presses are deferred through a Handler and replayed on resume if they
 * arrive while paused, tracked by isResumed and hasPendingBackPressed. Saved state loses its
 * fragment state when it grows past a size limit. Subclasses can replace the layout, navigator,
 * menu and first screen through open methods.
 */
package bramerex.ru.fitnesskit.app

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.ViewGroup
import com.gu.toolargetool.sizeTreeFromBundle
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.view.SideMenu

open class MainActivity : ToolbarActivity() {

    private var isResumed = false

    private var hasPendingBackPressed = false
    private var rootLayout: ViewGroup? = null
    private var sideMenu: SideMenu? = null

    /**
     * Set in onCreate before createMenu and handleAction, which both read it.
     */
    lateinit var navigator: FragmentNavigator

    /**
     * Nothing opens when fragments were restored from saved state; otherwise notification and
     * deep link intents take priority over the first fragment.
     */
    private fun handleAction(savedInstanceState: Bundle?) {
        if (savedInstanceState != null && supportFragmentManager.fragments.isNotEmpty()) return
        when (intent.action) {
            FitnessKitApp.BASE_NOTIFICATION -> openNotificationsFragment()
            FitnessKitApp.CHAT_NOTIFICATION -> openChatFragment()
            // A view intent with no data opens nothing.
            Intent.ACTION_VIEW -> intent.data?.let {
                val handler = DeepLinkHandler(navigator)
                handler.checkUri(it)
            }
            else -> openFirstFragment()
        }
    }

    protected open fun openFirstFragment() {
        // Opens the first screen by having the side menu presenter select the configured menu
        // item.
        FitnessKitApp.components(this).sideMenuComponents().presenter().presenter().menuItemSelected(Settings.FIRST_OPENED_MENU_ITEM_TYPE)
    }

    protected fun openChatFragment() {
        navigator.openChatRooms()
    }

    protected fun openNotificationsFragment() {
        navigator.navigateToMessages()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(getLayoutResource())

        rootLayout = findViewById(R.id.full_frame)

        initToolbar()

        // Must precede createMenu and handleAction, which use the navigator.
        navigator = createFragmentNavigator()
        createMenu()
        handleAction(savedInstanceState)
    }

    protected open fun getLayoutResource(): Int = R.layout.activity_main


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Above 400 * 1024 = 409,600 bytes, fragment state is dropped. On restore, the activity
        // then has no fragments, so handleAction routes the intent again instead of returning
        // early.
        if (sizeTreeFromBundle(outState).totalSize > BYTES_THRESHOLD) {
            outState.getBundle(SAVED_STATE_ARG)?.remove(FRAGMENTS_STATE_ARG)
        }
    }

    protected open fun createMenu() {
        sideMenu = SideMenu(this, navigator)
        sideMenu?.initSideMenu()
    }

    /**
     * Handled on the next loop pass; while paused, the press is replayed in onResume.
     */
    override fun onBackPressed() {
        Handler().post {
            if (isResumed) {
                popBackStackIfLastItemRemained()
                // With one entry left, it is popped first, so super.onBackPressed finds an empty
                // back stack and closes the activity.
                super.onBackPressed()
                sideMenu?.onBackPressed()
            } else {
                // Replayed by onResume.
                hasPendingBackPressed = true
            }
        }
    }

    private fun popBackStackIfLastItemRemained() {
        if (supportFragmentManager.backStackEntryCount == 1) {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    /**
     * Return specific Navigator for opening fragments.
     *
     */
    protected open fun createFragmentNavigator(): FragmentNavigator {
        return FragmentNavigator(this, supportFragmentManager)
    }

    open fun showChatIndicator() {

    }

    open fun hideChatIndicator() {

    }

    fun showNotificationsIndicator() {

    }

    fun hideNotificationsIndicator() {

    }

    companion object {
        private const val FRAGMENTS_STATE_ARG = "android:support:fragments"
        /** The saved state registry's bundle, which holds the fragments' state under FRAGMENTS_STATE_ARG. */
        private const val SAVED_STATE_ARG = "androidx.lifecycle.BundlableSavedStateRegistry.key"
        private const val BYTES_THRESHOLD = 400 * 1024
    }

    open fun openSideMenu() {
        sideMenu?.open()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        if (hasPendingBackPressed) {
            // onBackPressed only posts, so the flag is cleared before the posted block runs. That
            // block sets it again if the activity has paused by then.
            onBackPressed()
            hasPendingBackPressed = false
        }
    }

    override fun onPause() {
        // Cleared before super.onPause so a back press posted now is deferred rather than handled.
        isResumed = false
        super.onPause()
    }

}
