/*
 * Collects small helpers that screens call directly: a null-safe host activity, debug logging, a
 * share sheet, HTML link detection and cleanup, calendar event intents, and money text.
 * CalendarManager depends on atTime from the date utilities and reuses its "HH:mm" parsing.
 * BalanceFormatter keeps one DecimalFormat per instance and uses it for both the float and the
 * string input.
 */
package bramerex.ru.fitnesskit.util

import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import android.text.Html
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale

/** The fragment's host activity, or null while it is not attached. */
val Fragment.lifecycleActivity: FragmentActivity?
    get() = activity

/** The kit's debug log. */
object FKLog {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}

object CommonUtils {
    /** Opens the system share sheet with the text; does nothing without an activity. */
    fun share(text: String, activity: Activity?) {
        // A detached fragment passes null here, and the share request is dropped silently.
        activity ?: return
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        // A null chooser title leaves the title to the system chooser.
        activity.startActivity(Intent.createChooser(intent, null))
    }
}

object HtmlUtils {
    /**
     * Needs "<a", at least one whitespace character, then any characters other than ">" before
     * href. "<A class=x HREF=" matches; "<a>" and "<abbr href" do not.
     */
    private val LINK_TAG = Regex("<a\\s[^>]*href", RegexOption.IGNORE_CASE)

    /** True when the text holds at least one html link tag. */
    fun checkLinksTag(text: String): Boolean = LINK_TAG.containsMatchIn(text)

    /** The text without html markup and entities, line breaks kept. */
    fun cleanHtml(text: String): String =
        Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString().trim()
}

/** Builds the intent that opens the calendar app on a new event for the lesson. */
object CalendarManager {
    /**
     * Both times are resolved against the same day, so an end time earlier than the start gives an
     * event that ends before it begins.
     */
    fun createEvent(title: String, date: Date, startTime: String, endTime: String): Intent =
        Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, millisAt(date, startTime))
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, millisAt(date, endTime))

    /** Millis of the day [date] at "HH:mm" [time]; the day's start when the time cannot be read. */
    private fun millisAt(date: Date, time: String): Long = (atTime(date, time) ?: atTime(date, "00:00")!!).time
}

/** Amounts as shown to the user: "1 500", "1 500,5"; an empty or unreadable text gives "". */
class BalanceFormatter {
    /**
     * Groups thousands and keeps at most two decimals without trailing zeros. 1500.0 gives "1
     * 500", 1500.5 gives "1 500,5", and the Russian locale supplies the decimal comma.
     */
    private val format = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale("ru")).apply {
        groupingSeparator = ' '
    })

    /**
     * Widening can expose float error, but the two-decimal pattern hides it: 0.1f gives "0,1".
     */
    fun formatBalance(balance: Float): String = format.format(balance.toDouble())

    /**
     * The comma becomes a dot so "1500,5" parses as 1500.5. Text that contains a space, such as "1
     * 500", or a null value gives "".
     */
    fun formatBalance(balance: String?): String =
        balance?.replace(',', '.')?.toDoubleOrNull()?.let { format.format(it) } ?: ""
}

