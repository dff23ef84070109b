/*
 * Pages through weeks, from the week of currentDate to the week containing endDate, with one
 * WeekView per page. The single selected day is kept as a week position plus a day index within
 * that week. A click on any page updates this selection, reports an absolute day count from start,
 * and rebinds every page so that only one highlight remains.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.view.weeks_picker_view

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Date
import bramerex.ru.fitnesskit.util.getStartOfWeek

class WeeksAdapter(private val context: Context, private val currentDate: Date, private val endDate: Date) : RecyclerView.Adapter<WeeksAdapter.ViewHolder>() {

    companion object {
        private const val DAYS_IN_WEEK = 7

        /**
         * position counts days from the start of the week containing now, e.g. position 9 is
         * Wednesday of the following week, weeks starting on Monday.
         */
        fun getDate(position: Int, now: Date): Date {
            val calendar = Calendar.getInstance()
            calendar.time = getStartOfWeek(now)
            calendar.add(Calendar.DAY_OF_MONTH, position)
            return calendar.time
        }
    }

    var selectedDay: Int = 0
    var selectedWeek: Int = 0

    var dateClickListener: WeekView.DayClickListener? = null

    private val start: Date = getStartOfWeek(currentDate)

    /**
     * This block sits after start so that selectToday reads an assigned start; placed above it,
     * the block would run before start is set.
     */
    init {
        selectToday()
    }

    /**
     * Whole weeks between start and endDate, plus one for the week endDate falls in; for example,
     * 20 days gives 20 / 7 + 1 = 3 weeks.
     */
    private val weeksCount = (getDaysDiff(start, endDate) / DAYS_IN_WEEK) + 1

    /**
     * The division truncates, so 9 days and 5 hours counts as 9.
     */
    private fun getDaysDiff(start: Date, end: Date): Int {
        val dayInMillis = 1000 * 60 * 60 * 24
        return ((end.time - start.time) / dayInMillis.toLong()).toInt()
    }

    /**
     * Treats currentDate as lying in the first week, so selectedDay is its offset from start; for
     * example, two days after start gives 2.
     */
    fun selectToday() {
        selectedDay = getDaysDiff(start, currentDate)
        selectedWeek = 0
    }

    /**
     * Splits an absolute day count into a week and a day within it; for example, 9 becomes week 1,
     * day 2.
     */
    fun selectDay(day: Int) {
        selectedWeek = day / DAYS_IN_WEEK
        selectedDay = day % DAYS_IN_WEEK
    }

    class ViewHolder(val view: WeekView) : RecyclerView.ViewHolder(view)

    fun getDaysCount() = weeksCount * DAYS_IN_WEEK

    fun getWeekMiddleDate(weekNumber: Int): Date {
        return Calendar.getInstance().apply {
            time = start
            add(Calendar.WEEK_OF_YEAR, weekNumber)
            // For example, week 0 gives start plus 3 days.
            add(Calendar.DAY_OF_YEAR, 3)
        }.time
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(WeekView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A fresh Calendar is made on each bind because configure advances the one it is given.
        val date = Calendar.getInstance().apply {
            time = start
            add(Calendar.WEEK_OF_YEAR, position)
        }
        holder.view.dayClickListener = object : WeekView.DayClickListener {
            override fun onClick(day: Int) {
                selectedDay = day
                selectedWeek = position
                dateClickListener?.onClick(day + selectedWeek * DAYS_IN_WEEK)
                // Rebinds every page so that the highlight disappears from the week that held it
                // before.
                notifyDataSetChanged()
            }
        }
        holder.view.configure(date, if (selectedWeek == position) selectedDay else null)
    }

    override fun getItemCount() = weeksCount
}
