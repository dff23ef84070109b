/*
 * Provides shared date patterns as singleton objects, each one a SimpleDateFormat fixed to one
 * pattern and the Russian locale. The other utilities use these both to parse and to format. For
 * example, DateFormatterJson reads the day in getDiffMinutesBetweenTwoDates, and TimeFormatter
 * reads and writes "HH:mm" times.
 */
package bramerex.ru.fitnesskit.util

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The Russian locale makes the MMMM, LLLL and EEEE patterns produce Russian month and weekday
 * names, in the cases the comments below show.
 */
private val RU = Locale("ru")

/** Date as the user sees and types it: "31.12.2020". */
object DateFormatter : SimpleDateFormat("dd.MM.yyyy", RU)

/** Date as the backend sends and takes it: "2020-12-31". */
object DateFormatterJson : SimpleDateFormat("yyyy-MM-dd", RU)

/** Short date: "31.12.20". */
object DateSmallFormatter : SimpleDateFormat("dd.MM.yy", RU)

/** Date and time: "31.12.2020 18:30". */
object DateTimeFormatter : SimpleDateFormat("dd.MM.yyyy HH:mm", RU)

/** Date and time with seconds, as in the backend's timestamps and the settings version: "2020-12-31 18:30:00". */
object SimpleDateTimeSecondsFormatter : SimpleDateFormat("yyyy-MM-dd HH:mm:ss", RU)

/** Time of day: "18:30". */
object TimeFormatter : SimpleDateFormat("HH:mm", RU)

/** Day and month name: "31 декабря". */
object MonthNameAndDateFormatter : SimpleDateFormat("d MMMM", RU)

/** Day, month name and weekday: "31 декабря, четверг". */
object SimpleDayAndMonthDateTimeFormatter : SimpleDateFormat("d MMMM, EEEE", RU)

/** Month name on its own (nominative): "декабрь". */
object MonthStandaloneNameFormatter : SimpleDateFormat("LLLL", RU)
