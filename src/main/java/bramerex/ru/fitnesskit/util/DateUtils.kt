/*
 * Provides date arithmetic on top of the shared formatters. String dates are re-formatted with a
 * fallback to the input, and day and minute differences are computed from epoch milliseconds.
 * atTime joins a date with an "HH:mm" time; the minute difference here and CalendarManager's event
 * times are both built on it. The JvmName annotations give each extension function a Java name
 * that differs from the top-level function of the same signature.
 */
@file:JvmName("DateUtils")

package bramerex.ru.fitnesskit.util

import java.text.DateFormat
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Re-formats a date string; an unparsable string is returned as it is.
 */
fun changeDateFormat(date: String, from: DateFormat, to: DateFormat): String =
    try {
        to.format(from.parse(date)!!)
    } catch (e: ParseException) {
        // Example: "2020-12-31" read with DateFormatterJson and written with DateFormatter gives
        // "31.12.2020", while "tomorrow" comes back as "tomorrow".
        date
    }

/**
 * Without this name, the extension and the top-level function would compile to the same static
 * signature (String, DateFormat, DateFormat).
 */
@JvmName("changeDateFormatOf")
fun String.changeDateFormat(from: DateFormat, to: DateFormat): String = changeDateFormat(this, from, to)

/** Whole days from now until [date] (negative for a past date). */
fun getDiffDaysBetweenTwoDates(date: Date): Long =
    TimeUnit.MILLISECONDS.toDays(date.time - Date().time)

/** Days from this date until [other], rounded, so a daylight-saving hour does not cost a day. */
fun Date.getDiffDaysBetweenTwoDates(other: Date): Long =
    Math.round((other.time - time) / TimeUnit.DAYS.toMillis(1).toDouble())

/**
 * Minutes between [startTime] and [endTime] ("HH:mm") on the day [date] (DateFormatterJson form);
 * null when any of them cannot be parsed.
 */
fun getDiffMinutesBetweenTwoDates(date: String, startTime: String, endTime: String): Double? {
    // A date that cannot be parsed ends the function with null before any time is read.
    val day = try {
        DateFormatterJson.parse(date)
    } catch (e: ParseException) {
        null
    } ?: return null
    val start = atTime(day, startTime) ?: return null
    val end = atTime(day, endTime) ?: return null
    // Example: "10:00" to "11:30" gives 90.0. An end time before the start gives a negative value,
    // because no day is added.
    return (end.time - start.time) / 60000.0
}

/** The day [day] at "HH:mm" [time]; null when the time cannot be read. */
internal fun atTime(day: Date, time: String): Date? {
    val parsed = try {
        TimeFormatter.parse(time)
    } catch (e: ParseException) {
        null
    } ?: return null
    // TimeFormatter parses only a time of day; only its hour and minute are taken from the result.
    val t = Calendar.getInstance().apply { this.time = parsed }
    // Keeps the day's date and replaces its time of day. Seconds and milliseconds are zeroed, so
    // two results differ by whole minutes.
    return Calendar.getInstance().apply {
        this.time = day
        set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY))
        set(Calendar.MINUTE, t.get(Calendar.MINUTE))
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}

/** Midnight of the Monday (the first of the strip's day labels) of the week that holds [date]. */
fun getStartOfWeek(date: Date): Date = Calendar.getInstance().run {
    // Set before DAY_OF_WEEK so that a Sunday moves back six days to its Monday instead of forward
    // to the next one.
    firstDayOfWeek = Calendar.MONDAY
    time = date
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
    // Reading time applies the pending field changes and returns the Monday at 00:00.
    time
}

/**
 * A distinct Java name avoids a clash with the top-level getStartOfWeek(Date), which has the same
 * static signature.
 */
@JvmName("startOfWeek")
fun Date.getStartOfWeek(): Date = getStartOfWeek(this)
