/*
 * Records when each club's week was last loaded and answers whether it may be loaded again.
 * Callers ask check first, call persistLastScheduleLoadingDate after loading, and clean a week to
 * force its next request. Keys join gymId with both dates as formatted by DateFormatterJson.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model

import android.content.Context
import java.util.Date
import java.util.concurrent.TimeUnit
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.SimpleDateTimeSecondsFormatter

/**
 * Keeps the timetable from asking the backend for the same week of the same club again and again:
 * a week loaded less than [RELOAD_INTERVAL_MILLIS] ago is not asked for again. The time of each
 * week's last load is kept in the preferences.
 */
class ScheduleLoadingCondition(context: Context, private val gymId: Int) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** True when the week may be loaded now. */
    fun check(startDate: Date, endDate: Date): Boolean {
        // A week never loaded reads as 0, so its age is huge and check returns true.
        val last = preferences.getLong(key(startDate, endDate), 0L)
        // For example, a load 3 minutes ago gives 180000 < 300000, so false; at exactly 5 minutes
        // it is true again. A clock set back gives a negative difference and keeps it false.
        return System.currentTimeMillis() - last >= RELOAD_INTERVAL_MILLIS
    }

    fun persistLastScheduleLoadingDate(startDate: Date, endDate: Date) {
        preferences.edit().putLong(key(startDate, endDate), System.currentTimeMillis()).apply()
    }

    /** Forgets the week's last load, so the next request goes out. */
    fun cleanLastScheduleLoadingDate(startDate: Date, endDate: Date) {
        preferences.edit().remove(key(startDate, endDate)).apply()
    }

    /** Forgets every week's last load, of every club. */
    fun cleanAllLastScheduleLoadingDate() {
        // This wipes the whole preferences file, which every instance shares whatever its gymId.
        preferences.edit().clear().apply()
    }

    /** The week's last load as "yyyy-MM-dd HH:mm:ss", or "" when it was never loaded. */
    fun loadLastScheduleLoadingDate(startDate: Date, endDate: Date): String {
        val last = preferences.getLong(key(startDate, endDate), 0L)
        return if (last == 0L) "" else SimpleDateTimeSecondsFormatter.format(Date(last))
    }

    private fun key(startDate: Date, endDate: Date) =
        "$gymId:${DateFormatterJson.format(startDate)}:${DateFormatterJson.format(endDate)}"

    companion object {
        private const val PREFERENCES = "schedule_loading_condition"
        /**
         * 5 minutes, that is 300000 ms.
         */
        private val RELOAD_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(5)
    }
}
