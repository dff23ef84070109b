/*
 * Builds the calendar header text from a month-name array that the caller supplies.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze2.view

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.format.TitleFormatter

/** The calendar's title: the month's name from [months] (January first) and the year, "Декабрь 2026". */
class MonthArrayTitleFormatter(private val months: Array<CharSequence>) : TitleFormatter {

    /**
     * day.month indexes months directly, so the array needs an entry for every month value the
     * calendar passes, or it throws ArrayIndexOutOfBoundsException.
     */
    override fun format(day: CalendarDay): CharSequence = "${months[day.month]} ${day.year}"
}
