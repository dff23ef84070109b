package bramerex.ru.fitnesskit.base

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * The one message dialog of the app: showing a new one replaces the one that is open.
 */
object FKDialog {

    private var dialog: AlertDialog? = null

    fun show(activity: Activity, title: String, message: String) {
        dismiss()
        dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
