/*
 * Keeps at most one open AlertDialog in a process-wide object: show closes the stored dialog
 * before building the next one, and dismiss closes it and forgets it.
 */
package bramerex.ru.fitnesskit.base

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import bramerex.ru.fitnesskit.R

/**
 * The one message dialog of the app: showing a new one replaces the one that is open. An empty positive button
 * text gives the standard one; an empty negative one, no such button. The listener answers the positive button.
 */
object FKDialog {

    /**
     * The dialog last shown, or null before any show and after dismiss; because it is shared, the
     * most recent caller's dialog replaces any other.
     */
    private var dialog: AlertDialog? = null

    fun show(
        context: Context,
        title: String,
        message: CharSequence,
        positiveButton: String = "",
        negativeButton: String = "",
        listener: DialogInterface.OnClickListener? = null
    ) {
        // Closes the old dialog first, so two calls in a row leave only the second one open.
        dismiss()
        // Builder.show() creates and displays the dialog, and the result is kept for the next
        // dismiss.
        dialog = AlertDialog.Builder(context).apply {
            setTitle(title)
            setMessage(message)
            if (positiveButton.isEmpty()) {
                setPositiveButton(R.string.alert_positive_button_good, listener)
            } else {
                setPositiveButton(positiveButton, listener)
            }
            if (negativeButton.isNotEmpty()) {
                // With a null listener, the negative button just closes the dialog.
                setNegativeButton(negativeButton, null)
            }
        }.show()
    }

    fun dismiss() {
        dialog?.dismiss()
        // Forgetting the reference makes a second dismiss do nothing.
        dialog = null
    }
}
