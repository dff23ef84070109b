package bramerex.ru.fitnesskit.modules.chat.chat.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import bramerex.ru.fitnesskit.base.BaseView

/**
 * Reloads the screen's data when a broadcast it listens to arrives (a new chat message, a closed
 * bottom sheet).
 */
class NotificationReceiver(private val view: BaseView) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        view.reload()
    }
}
