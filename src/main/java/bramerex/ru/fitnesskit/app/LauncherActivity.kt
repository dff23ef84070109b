/*
 * Picks the menu activity from Settings.MENU_TYPE and forwards the launch intent to it. Copying
 * the intent keeps its action, data and extras while setClass swaps only the target, and finish
 * removes this launcher from the task.
 */
package bramerex.ru.fitnesskit.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity

/**
 * The app's launcher: hands its intent (a start, a notification's action, a link) on to the activity of the
 * settings' menu type, the tab bar (2) or the side menu (1).
 */
class LauncherActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val menu = if (Settings.MENU_TYPE == Settings.TAB_BAR_MENU_TYPE) BottomNavigationBarActivity::class.java
                   else MainActivity::class.java
        startActivity(Intent(intent).setClass(this, menu))
        finish()
    }
}
