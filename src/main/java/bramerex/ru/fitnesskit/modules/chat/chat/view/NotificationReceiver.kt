/*
 * Broadcast receiver that turns any delivered intent into a view reload.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import bramerex.ru.fitnesskit.base.BaseView

/**
 * Reloads the screen when the broadcast it is registered for comes: a notification, or a pull-up
 * closed over the screen.
 */
class NotificationReceiver(private val view: BaseView) : BroadcastReceiver() {

    /**
     * The intent's action and extras are ignored. The receiver holds the view for as long as it
     * stays registered.
     */
    override fun onReceive(context: Context, intent: Intent) {
        view.reload()
    }
}
