/*
 * A week-strip date picker: it inflates one of two layouts depending on the global design setting
 * and shows days through a ViewPager2 whose pages come from a WeeksAdapter. The adapter owns the
 * selection state (selectedWeek, selectedDay), and the view only moves the pager and refreshes the
 * adapter around it. configure must run before listeners are attached, because it replaces the
 * adapter and anything set on the old one is dropped. Selection survives recreation as one flat
 * day index.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.view.weeks_picker_view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import java.util.Date
import java.util.Locale
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.fitnesskit.ui.ChangeFontTextView
import bramerex.ru.fitnesskit.util.MonthStandaloneNameFormatter

class WeeksPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Placeholder adapter with both dates set to now, used until configure supplies the real
     * range.
     */
    private var weeksAdapter = WeeksAdapter(context, Date(), Date())

    init {
        inflate()
        // Only the OLD design gets the today button wired, so other layouts need no R.id.today
        // view here.
        if(Settings.DESIGN == TypeDesign.OLD)
            initTodayView()
        initMonthName()
    }

    /**
     * Saves a single flat day index, which is turned back into week and day through selectDay on
     * restore.
     */
    override fun onSaveInstanceState()
            = State(getSelectedDay(), super.onSaveInstanceState())

    override fun onRestoreInstanceState(state: Parcelable){
        // A state of another type goes straight to the superclass without touching the selection.
        val myState = state as? State
        if(myState != null) {
            selectDay(myState.dayNumber)
            super.onRestoreInstanceState(myState.superState)
        } else super.onRestoreInstanceState(state)
    }

    /**
     * Flattens the selection into days from the first page, for example week 2, day 3 gives 2 * 7
     * + 3 = 17.
     */
    fun getSelectedDay()
            = weeksAdapter.selectedWeek * 7 + weeksAdapter.selectedDay

    fun configure(currentDate: Date, endDate: Date) {
        // Any listener set on the previous adapter is not carried over, so setDayClickedListener
        // must come after this call.
        weeksAdapter = WeeksAdapter(context, currentDate, endDate)
        findViewById<ViewPager2>(R.id.weeksViewPager).adapter = weeksAdapter
    }

    fun selectDay(position: Int) {
        weeksAdapter.selectDay(position)
        // Moves the pager to whichever week the adapter reports after the selection, then redraws
        // so the highlight shows.
        findViewById<ViewPager2>(R.id.weeksViewPager).setCurrentItem(weeksAdapter.selectedWeek)
        weeksAdapter.notifyDataSetChanged()
    }

    fun setDayClickedListener(listener: WeekView.DayClickListener) {
        weeksAdapter.dateClickListener = listener
    }

    fun setChangeClubListener(listener: WeekView.ChangeClubListener) {
        if(Settings.DESIGN == TypeDesign.OLD)
            // In the OLD design this replaces the selectToday click set in initTodayView with the
            // club listener.
            findViewById<ChangeFontTextView>(R.id.today).setOnClickListener { listener.onClick() }
        else
        {
            val gym: TextView = this.findViewById(R.id.gym)
            gym.visibility = VISIBLE
            this.findViewById<TextView>(R.id.gym).setOnClickListener {  listener.onClick() }
        }

    }

    fun setGymName(name: String)
    {
        val gym: TextView = this.findViewById(R.id.gym)
        gym.setText(name)
    }

    fun getDaysCount() = weeksAdapter.getDaysCount()

    private fun initMonthName() {
        // Reads weeksAdapter when each page is selected, so the label follows whichever adapter is
        // current at that time.
        findViewById<ViewPager2>(R.id.weeksViewPager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                findViewById<TextView>(R.id.month).text = MonthStandaloneNameFormatter.format(
                        weeksAdapter.getWeekMiddleDate(findViewById<ViewPager2>(R.id.weeksViewPager).currentItem)
                ).uppercase(Locale.getDefault())
            }
        })
    }

    fun selectToday() {
        weeksAdapter.selectToday()
        findViewById<ViewPager2>(R.id.weeksViewPager).setCurrentItem(0)
        weeksAdapter.notifyDataSetChanged()
        // Passes selectedDay, the position within the week, not the flat value from
        // getSelectedDay.
        weeksAdapter.dateClickListener?.onClick(weeksAdapter.selectedDay)
    }

    private fun initTodayView()
    {
        val today = findViewById<ChangeFontTextView>(R.id.today)
        today.setTextColor(ScheduleSettings.SCHEDULE_TODAY_TEXT_COLOR)
        today.text = ScheduleSettings.WEEKS_PICKER_BUTTON_TEXT
        today.setOnClickListener { selectToday() }
    }

    private fun inflate() {
        val inflater = LayoutInflater.from(context)
        if(Settings.DESIGN == TypeDesign.SURGUT )
            inflater.inflate(R.layout.weeks_picker_view_v2, this)
        else
            inflater.inflate(R.layout.weeks_picker_view, this)
    }
}
