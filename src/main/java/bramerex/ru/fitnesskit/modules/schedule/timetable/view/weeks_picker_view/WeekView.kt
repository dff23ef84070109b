/*
 * Renders one week as a horizontal row of day items, one for each entry in the week-day string
 * array, each labelled with the day name and the day of month. configure fills in or reuses the
 * children, clears any highlight, and then applies a new one if a selected day is given. A click
 * on an item moves the highlight itself and reports the item's index through dayClickListener. The
 * highlight style depends on Settings.DESIGN, and only in light mode do the last three items get
 * their own text colors.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.view.weeks_picker_view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import java.util.Calendar
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.fitnesskit.ui.ChangeFontTextView
import bramerex.ru.fitnesskit.ui.setBackgroundColoredDrawable

class WeekView @JvmOverloads constructor(context: Context,
                                         attrs: AttributeSet? = null,
                                         defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the 0-based index of the clicked item within this week.
     */
    var dayClickListener: WeekView.DayClickListener? = null

    var changeClipBounds: ChangeClubListener? = null

    /**
     * Its length sets how many day items configure builds; the last three entries are matched by
     * position for the light-mode colors.
     */
    private val weekDays = resources.getStringArray(R.array.schedule_timetable_week_days)
    /**
     * Text colors for the third-to-last, second-to-last and last items, in that order, applied
     * only in light mode.
     */
    private val dayTextColor = arrayOf(
        0x99000000.toInt(),
        0x80000000.toInt(),
        0x4D000000
    )

    init {
        initialize()
    }

    interface DayClickListener {
        fun onClick(day: Int)
    }

    interface ChangeClubListener {
        fun onClick()
    }

    /**
     * Builds the row for the week starting at the date getMondayDate returns, with nothing
     * selected; init runs it once on construction.
     */
    fun initialize() {
        orientation = HORIZONTAL
        val date = getMondayDate()
        configure(date)
    }

    /**
     * Zero width with weight 1 splits the row evenly among all items. In light mode the day name
     * is compared with the last three entries of weekDays, and the first matching branch picks the
     * color.
     */
    private fun initDayView(dayView: WeeksPickerViewItem, day: String, date: String) {
        dayView.setTopText(day)
        dayView.setBottomText(date)
        context.isLightTheme {
            when (day) {
                weekDays[weekDays.size - 3] -> {
                    dayView.setTextColor(dayTextColor[0])
                }
                weekDays[weekDays.size - 2] -> {
                    dayView.setTextColor(dayTextColor[1])
                }
                weekDays[weekDays.size - 1] -> {
                    dayView.setTextColor(dayTextColor[2])
                }
            }
        }
        val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
        params.weight = 1f
        dayView.layoutParams = params
    }

    /**
     * Configure view
     *
     * @param startDate      date of the start week
     * @param selectedDay day to be selected, if selectedDay == null - there will bo no selection
     */
    fun configure(startDate: Calendar, selectedDay: Int? = null) {
        // date refers to the same object as startDate, so the caller's Calendar ends up advanced
        // by one day per item, for example seven days for a seven-entry array.
        val date: Calendar = startDate
        for ((index, day) in weekDays.withIndex()) {
            val dayView = getDayView(index)
            initDayView(dayView, day, date.get(Calendar.DAY_OF_MONTH).toString())
            date.add(Calendar.DAY_OF_MONTH, 1)
        }
        // Cleared before reselecting so that only one item stays highlighted when the same view is
        // rebound for a different week.
        removeSelection()
        selectedDay?.let { addSelection(selectedDay) }
    }

    /**
     * Reuses the child at that index if there is one, otherwise creates and appends one. A new
     * child lands at the requested index only because configure asks for indices in ascending
     * order from 0.
     */
    private fun getDayView(day: Int): WeeksPickerViewItem {
        return if (childCount > day)
            getChildAt(day) as WeeksPickerViewItem
        else {
            val item = createDayItem(day)
            addView(item)
            item
        }
    }

    /**
     * The click listener captures the index, so both the highlight and the callback refer to the
     * position in the row, not to a date.
     */
    private fun createDayItem(day: Int): WeeksPickerViewItem {
        return WeeksPickerViewItem(context).apply {
            this.setOnClickListener {
                removeSelection()
                addSelection(day)
                dayClickListener?.onClick(day)
            }
        }
    }

    /**
     * getChildAt returns null for an index outside the row, and the type check then leaves
     * everything unchanged. SURGUT paints the item's back container and both labels; other designs
     * paint only the day-of-month label.
     */
    private fun addSelection(day: Int) {
        when (val dayView = getChildAt(day)) {
            is WeeksPickerViewItem -> {
                when (Settings.DESIGN) {
                    TypeDesign.SURGUT -> {
                        val weekPickerBack = dayView.findViewById<LinearLayout>(R.id.weekPickerBack)
                        weekPickerBack.setBackgroundColoredDrawable(R.drawable.weeks_picker_item_background_v2, ScheduleSettings.SCHEDULE_SELECTED_ITEM_BACKGROUND_COLOR)
                        dayView.findViewById<ChangeFontTextView>(R.id.day).setTextColor(ScheduleSettings.SCHEDULE_SELECTED_ITEM_TEXT_COLOR)
                        dayView.findViewById<ChangeFontTextView>(R.id.weekDay).setTextColor(ScheduleSettings.SCHEDULE_SELECTED_ITEM_TEXT_COLOR)
                    }
                    else -> {
                        dayView.findViewById<ChangeFontTextView>(R.id.day).setBackgroundColoredDrawable(R.drawable.weeks_picker_item_background, ScheduleSettings.SCHEDULE_SELECTED_ITEM_BACKGROUND_COLOR)
                        dayView.findViewById<ChangeFontTextView>(R.id.day).setTextColor(ScheduleSettings.SCHEDULE_SELECTED_ITEM_TEXT_COLOR)
                    }
                }
            }
        }
    }

    /**
     * Undoes addSelection for every child. In the non-SURGUT branch, text colors are reset only in
     * light mode: the last three indices get their fixed colors and the rest get
     * schedule_item_text_color.
     */
    private fun removeSelection() {
        for (day in 0 until childCount) {
            when (val dayView = getChildAt(day)) {
                is WeeksPickerViewItem -> {
                    when (Settings.DESIGN) {
                        TypeDesign.SURGUT -> {
                            val weekPickerBack = dayView.findViewById<LinearLayout>(R.id.weekPickerBack)
                            weekPickerBack.setBackgroundResource(0)
                            dayView.findViewById<ChangeFontTextView>(R.id.day).setTextColor(
                                    ContextCompat.getColor(context, R.color.screen_text_color))
                            dayView.findViewById<ChangeFontTextView>(R.id.weekDay).setTextColor(
                                    ContextCompat.getColor(context, R.color.schedule_item_week_day_color))
                        }
                        else -> {
                            dayView.findViewById<ChangeFontTextView>(R.id.day).setBackgroundResource(0)
                            context.isLightTheme {
                                when (day) {
                                    weekDays.size - 3 -> {
                                        dayView.setTextColor(dayTextColor[0])
                                    }
                                    weekDays.size - 2 -> {
                                        dayView.setTextColor(dayTextColor[1])
                                    }
                                    weekDays.size - 1 -> {
                                        dayView.setTextColor(dayTextColor[2])
                                    }
                                    else -> dayView.findViewById<ChangeFontTextView>(R.id.day).setTextColor(
                                        ContextCompat.getColor(context, R.color.schedule_item_text_color))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the current date and time, so initialize starts the row from whatever day that is.
     */
    private fun getMondayDate(): Calendar {
        val calendar = Calendar.getInstance()
        return calendar
    }

    /**
     * Runs the block only when the night bits of uiMode equal UI_MODE_NIGHT_NO; both night mode
     * and undefined mode skip it.
     */
    private inline fun Context.isLightTheme(darkModeAction: () -> Unit) {
        if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_NO) {
            darkModeAction()
        }
    }
}
