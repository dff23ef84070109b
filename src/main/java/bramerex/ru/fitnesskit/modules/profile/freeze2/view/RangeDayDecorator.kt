/*
 * Keeps a set of days and fills each one with the primary colour when the calendar decorates it.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze2.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import bramerex.ru.fitnesskit.R

/** Colours the days of the chosen freezing range; a new range replaces the one before. */
class RangeDayDecorator(private val context: Context) : DayViewDecorator {

    /**
     * A set, so duplicate days in the input are kept once and each shouldDecorate lookup stays
     * quick.
     */
    private val days = mutableSetOf<CalendarDay>()

    fun addSelectedDays(selected: List<CalendarDay>) {
        // The set is cleared first, so passing an empty list removes the whole highlight.
        days.clear()
        days.addAll(selected)
    }

    override fun shouldDecorate(day: CalendarDay) = day in days

    override fun decorate(view: DayViewFacade) {
        // A new ColorDrawable is made from the colour resource on each decorate call.
        view.setSelectionDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.colorPrimary)))
    }
}
