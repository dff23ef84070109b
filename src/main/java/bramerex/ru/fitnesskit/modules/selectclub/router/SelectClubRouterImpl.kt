/*
 * Starts the app's main menu activity from the club choice fragment, choosing the activity by the
 * configured menu type.
 */
package bramerex.ru.fitnesskit.modules.selectclub.router

import android.content.Intent
import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.app.MainActivity
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity

class SelectClubRouterImpl(private val fragment: Fragment) : SelectClubRouter {

    override fun openMainApp() {
        // A detached fragment has no context, so nothing is started.
        val context = fragment.context ?: return
        // Only the tab bar menu type uses bottom navigation; any other value opens MainActivity.
        val menu = if (Settings.MENU_TYPE == Settings.TAB_BAR_MENU_TYPE) BottomNavigationBarActivity::class.java
                   else MainActivity::class.java
        // The menu starts anew, so its screens ask for the data of the club now selected.
        fragment.startActivity(Intent(context, menu).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
