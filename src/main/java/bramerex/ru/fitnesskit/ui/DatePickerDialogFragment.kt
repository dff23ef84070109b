/*
 * Shows a platform DatePickerDialog that opens on today. On confirm, it formats the chosen day
 * with DateFormatter and calls the target fragment's onActivityResult directly.
 */
package bramerex.ru.fitnesskit.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import bramerex.ru.fitnesskit.util.DateFormatter
import java.util.Calendar

/**
 * Picks a date and hands it to the target fragment's onActivityResult as "DATE_ARG" ("dd.MM.yyyy") with RESULT_OK.
 */
class DatePickerDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val today = Calendar.getInstance()
        return DatePickerDialog(requireContext(), { _, year, month, day ->
            val date = Calendar.getInstance().apply { set(year, month, day) }
            // With no target fragment the result is dropped; cancelling the dialog sends nothing.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK,
                    Intent().putExtra(DATE_ARG, DateFormatter.format(date.time)))
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
    }

    companion object {
        const val DATE_ARG = "DATE_ARG"
    }
}
