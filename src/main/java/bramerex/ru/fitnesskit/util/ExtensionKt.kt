/*
 * Extension helpers for views, images, dates and text. The text helpers run in order: web links
 * lose a trailing slash, phone numbers get dialer spans, then setAllWebLinks adds URL spans to the
 * same SpannableString. getTimeForLesson builds a lesson label and relies on getTimeCount to parse
 * "HH:mm" strings. showPickDateTime chains a date dialog into a time dialog and hands one Calendar
 * to the callback.
 */
@file:JvmName("ExtensionKt")

package bramerex.ru.fitnesskit.util

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.URLSpan
import android.util.Patterns
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.Calendar
import java.util.Date
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view.SmsInputFragment
import bramerex.ru.fitnesskit.ui.roundValue
import bramerex.ru.fitnesskit.ui.span.PhoneClickableSpan

/**
 * Drops trailing slashes from web links, makes phone numbers open the dialer on click
 * and turns web links into clickable spans.
 */
fun String.setWebAndPhoneNumberLinks(fragment: Fragment): SpannableString {
    var correctText = this
    val pattern = Patterns.WEB_URL

    // Matches are collected from the original text; for each one, an occurrence followed by "/" is
    // rewritten without the slash.
    pattern.toRegex().findAll(this).map { it.value }
        .toList()
        .forEach {
            correctText = correctText.replace(it + "/", it, false)
        }
    // Phone spans are placed on correctText, so their offsets must come from that text, not from
    // the receiver.
    val string = SpannableString(correctText)
    listOf(Regex(PhoneUtils.PHONE_PATTERN)).forEach { it ->
        it.findAll(correctText).forEach {
            // range.last is inclusive while setSpan takes an exclusive end, hence the +1.
            string.setSpan(PhoneClickableSpan {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it.value}"))
                fragment.startActivity(intent)
            },
                it.range.first,
                it.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    string.setAllWebLinks()
    return string
}

/**
 * Adds a [URLSpan] to every web link, prefixing "https://" where the link has no scheme.
 */
fun SpannableString.setAllWebLinks() {
    val pattern = Patterns.WEB_URL
    var startIndex = 0
    // startIndex moves past each handled match, so a link that repeats gets a span on its next
    // occurrence instead of on the first one again.
    pattern.toRegex().findAll(this.toString()).map { it.value }
        .toList()
        .forEach {
            val start = this.toString().indexOf(it, startIndex)
            val end = start + it.length
            startIndex = end

            var url = this.subSequence(start, end).toString()
            if (url.indexOf("http", 0) < 0) {
                url = "https://$url"
            }
            setSpan(
                URLSpan(url),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun ImageView.setFromUrl(url: String) {
    Glide
        .with(context)
        .load(url)
        .placeholder(R.drawable.avatar_placeholder)
        .dontAnimate()
        .into(this)
}

fun ImageView.setImageFromUrl(url: String) {
    Glide
        .with(context)
        .load(url)
        .apply(RequestOptions.circleCropTransform())
        .override(500)
        .dontAnimate()
        .placeholder(R.drawable.avatar_placeholder)
        .dontAnimate()
        .into(this)
}

/**
 * Maps the code length to a field width, e.g. 6 gives 230dp; lengths not listed fall back to the
 * 150dp used for 4.
 */
fun SmsInputFragment.setMinWidth(num: Int): Int = when (num) {
    4 -> UIUtils.convertDpToPx(150)
    5 -> UIUtils.convertDpToPx(190)
    6 -> UIUtils.convertDpToPx(230)
    8 -> UIUtils.convertDpToPx(320)
    else -> UIUtils.convertDpToPx(150)
}

/**
 * Produces "day | start-end | duration", where the duration comes from getTimeCount.
 */
fun Date.getTimeForLesson(startTime: String, endTime: String): String {
    val day = SimpleDayAndMonthDateTimeFormatter.format(this)
    val time = "$startTime-$endTime"
    return "$day | $time | ${getTimeCount(startTime, endTime)}"
}

/**
 * Both arguments must be "H:mm"-style; a missing colon or non-digit part throws from the index
 * access or toInt.
 */
private fun getTimeCount(start: String, end: String): String {
    val startSplit = start.split(":")
    val startHour = startSplit[0].toInt()
    val startMinutes = startSplit[1].toInt()

    val endSplit = end.split(":")
    val endHour = endSplit[0].toInt()
    val endMinutes = endSplit[1].toInt()

    var countHours = endHour - startHour
    var countMinutes = endMinutes - startMinutes
    // A negative minute difference borrows an hour: 10:50 to 12:20 gives 2h -30m, becoming 1h 30m.
    if (countMinutes < 0) {
        countHours--
        countMinutes = 60 - startMinutes + endMinutes
    }
    // Under an hour only minutes are shown, e.g. 10:00 to 10:45 gives 45.
    if (countHours == 0) {
        return "$countMinutes минут"
    }
    if (countMinutes == 0) {
        return "$countHours час(а)"
    }
    // Mixed results become fractional hours, e.g. 1h 30m gives 1.5 before roundValue.
    val result = countHours + (countMinutes / 60f)
    return "${result.roundValue (1)} час(а)"
}

/**
 * Shows a [DatePickerDialog] followed by a [TimePickerDialog] and passes
 * the picked date and time to [checkResult].
 */
fun Fragment.showPickDateTime(checkResult: (Calendar) -> Unit) {
    // Both dialogs open at the current date and time.
    val cur = Calendar.getInstance()
    val year = cur.get(Calendar.YEAR)
    val month = cur.get(Calendar.MONTH)
    val day = cur.get(Calendar.DAY_OF_MONTH)

    val startHour = cur.get(Calendar.HOUR_OF_DAY)
    val startMinute = cur.get(Calendar.MINUTE)

    DatePickerDialog(
        requireContext(),
        object : DatePickerDialog.OnDateSetListener {
            // These parameters shadow the outer year, month and day; month is zero-based, as
            // Calendar.set expects.
            override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
                TimePickerDialog(
                    requireContext(),
                    object : TimePickerDialog.OnTimeSetListener {
                        override fun onTimeSet(view: TimePicker, hour: Int, minute: Int) {
                            val date = Calendar.getInstance()
                            date.set(year, month, day, hour, minute)
                            checkResult(date)
                        }
                    },
                    startHour,
                    startMinute,
                    DateFormat.is24HourFormat(lifecycleActivity)
                )
                    .show()
            }
        },
        year,
        month,
        day
    )
        .show()
}
