/*
 * Holds one CalendarDay and has MaterialCalendarView draw the circle selection behind that day.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze2.view

import android.content.Context
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import bramerex.ru.fitnesskit.R

/** Marks the first day of the chosen range on the freezing calendar; a new day replaces the one marked before. */
class FirstDayDecorator(private val context: Context) : DayViewDecorator {

    /**
     * Null until addFirst is called, so no day matches before then.
     */
    private var day: CalendarDay? = null

    /**
     * The calendar shows the change only after it re-runs its decorators, for example through
     * invalidateDecorators.
     */
    fun addFirst(day: CalendarDay) {
        this.day = day
    }

    override fun shouldDecorate(day: CalendarDay) = day == this.day

    override fun decorate(view: DayViewFacade) {
        // If the drawable cannot be loaded, the day is left undecorated.
        ContextCompat.getDrawable(context, R.drawable.calendar_circle)?.let { view.setSelectionDrawable(it) }
    }
}
