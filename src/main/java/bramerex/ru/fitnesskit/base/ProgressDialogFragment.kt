/*
 * A DialogFragment whose content is a bare ProgressBar on a transparent window. The shown flag is
 * kept in step with what is on screen: show sets it, and both dismiss and a user cancel clear it.
 */
package bramerex.ru.fitnesskit.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The waiting spinner over a screen. Showing it while it is shown, or dismissing it while it is
 * not, does nothing, so screens may call both as often as their requests start and end.
 */
class ProgressDialogFragment : DialogFragment() {

    private var shown = false

    override fun show(manager: FragmentManager, tag: String?) {
        // Already on screen, so the fragment is not added a second time.
        if (shown) return
        shown = true
        super.show(manager, tag)
    }

    override fun dismiss() {
        if (!shown) return
        shown = false
        // Allowing state loss lets the spinner close even after the activity has saved its state,
        // where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Closing by back or by a tap outside also clears the flag, so the next show works.
        shown = false
        super.onCancel(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(requireContext())

    override fun onStart() {
        super.onStart()
        // Only the spinner stays visible; the dialog's window exists by onStart.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
