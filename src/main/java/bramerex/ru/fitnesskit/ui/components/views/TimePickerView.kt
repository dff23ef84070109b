/*
 * Lets the user pick one time slot from a grid of 18 radio buttons. The morning, day and evening
 * buttons relabel the grid with times from that period's start to its end in
 * PersonalTrainingSettings.MINUTES_INTERVAL steps and hide the unused buttons. setBusyTime expands
 * booked intervals into slot labels kept in busyTimeList, and every period switch re-applies them
 * by disabling the buttons whose label matches. The buttons behave as a single-choice group by
 * hand, and getSelectTime returns the label of the checked one.
 */
package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.core.content.ContextCompat

import java.util.Calendar

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.personal_training.PersonalTrainingSettings
import bramerex.ru.fitnesskit.modules.personal_training.model.entity.BusyTime
import bramerex.ru.fitnesskit.util.TimeFormatter

class TimePickerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnClickListener {

    private val buttonCount = 18
    private val buttonArrayList: MutableList<RadioButton> = arrayListOf()
    private var busyTimeList: MutableList<String> = arrayListOf()

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.time_picker_view, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The layout must tag the 18 buttons "0" to "17"; the list order follows the tags and
        // decides which time each button shows.
        for (i in 0 until buttonCount) {
            val button = findViewWithTag<RadioButton>("$i")
            buttonArrayList.add(button)
        }

        // The buttons are not in a shared RadioGroup, so clicking one unchecks every button with a
        // different tag.
        buttonArrayList.forEach { button ->
            button.setOnClickListener { rb ->
                buttonArrayList.filter { it.tag != rb.tag }.forEach { it.isChecked = false }
            }
        }

        findViewById<Button>(R.id.morning).setOnClickListener(this)
        findViewById<Button>(R.id.day).setOnClickListener(this)
        findViewById<Button>(R.id.evening).setOnClickListener(this)

        // Clicking morning here fills the grid, so the view starts on the morning period.
        findViewById<Button>(R.id.morning).performClick()
    }

    /**
     * Disabled (busy) buttons keep their checked state.
     */
    private fun clearChecked() {
        for (button in buttonArrayList) {
            if (button.isEnabled) {
                button.isChecked = false
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.morning -> {
                findViewById<Button>(R.id.morning).setTextColor(Settings.COLOR_PRIMARY)
                findViewById<Button>(R.id.day).setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                findViewById<Button>(R.id.evening).setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                // Relabelling must come before performBusyTime, because busy slots are matched
                // against the buttons' new text.
                setMorningTime()
                clearChecked()
                performBusyTime(busyTimeList)
            }
            R.id.day -> {
                findViewById<Button>(R.id.morning).setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                findViewById<Button>(R.id.day).setTextColor(Settings.COLOR_PRIMARY)
                findViewById<Button>(R.id.evening).setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                setDayTime()
                clearChecked()
                performBusyTime(busyTimeList)
            }
            R.id.evening -> {
                findViewById<Button>(R.id.morning).setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                findViewById<Button>(R.id.day).setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                findViewById<Button>(R.id.evening).setTextColor(Settings.COLOR_PRIMARY)
                setEveningTime()
                clearChecked()
                performBusyTime(busyTimeList)
            }
        }
    }

    private fun setTime(startTimeStr: String, endTimeStr: String) {
        val startTime = TimeFormatter.parse(startTimeStr)
        val endTime = TimeFormatter.parse(endTimeStr)

        val date = Calendar.getInstance()
        date.time = startTime

        // Buttons are labelled start, start plus one interval, and so on; a time equal to the end
        // is still shown and later ones are hidden. For example, with a 30-minute interval, 09:00
        // to 10:00 shows three buttons and hides fifteen.
        buttonArrayList.forEach { button ->
            if (date.time.after(endTime)) {
                button.visibility = View.GONE
            } else {
                button.visibility = View.VISIBLE
                button.text = TimeFormatter.format(date.time)
            }
            date.add(Calendar.MINUTE, PersonalTrainingSettings.MINUTES_INTERVAL)
        }
    }

    fun getBusyTimeList(busyTime: BusyTime): List<String> {
        val list = mutableListOf<String>()

        val startTime = TimeFormatter.parse(busyTime.startTime)
        val endTime = TimeFormatter.parse(busyTime.endTime)

        val tempDate = Calendar.getInstance()
        tempDate.time = startTime
        // The end is exclusive: with a 30-minute interval, a busy span from 10:00 to 11:00 yields
        // 10:00 and 10:30, leaving 11:00 free.
        while (tempDate.time.before(endTime)) {
            list.add(TimeFormatter.format(tempDate.time))
            tempDate.add(Calendar.MINUTE, PersonalTrainingSettings.MINUTES_INTERVAL)
        }

        return list
    }

    fun setBusyTime(busyTimeList: List<BusyTime>) {
        // The new list replaces the old one rather than merging with it, so earlier busy slots are
        // dropped before the new intervals are expanded.
        this.busyTimeList.clear()
        clearChecked()

        busyTimeList.forEach { busyTime ->
            val timeList = getBusyTimeList(busyTime)
            this.busyTimeList.addAll(timeList)
        }

        performBusyTime(this.busyTimeList)
    }

    fun performBusyTime(busyTime: List<String>) {
        // All buttons are re-enabled first so that slots freed since the last call become
        // selectable again. A busy time with no matching label in the current period is skipped.
        buttonArrayList.forEach { button ->
            button.isEnabled = true
        }

        busyTime.forEach { time ->
            val button = buttonArrayList.firstOrNull { it.text.toString() == time }
            button?.let {
                it.isEnabled = false
            }
        }
    }

    private fun setMorningTime() {
        setTime(PersonalTrainingSettings.MORNING_START_TIME, PersonalTrainingSettings.MORNING_END_TIME)
    }

    private fun setDayTime() {
        setTime(PersonalTrainingSettings.DAY_START_TIME, PersonalTrainingSettings.DAY_END_TIME)
    }

    private fun setEveningTime() {
        setTime(PersonalTrainingSettings.EVENING_START_TIME, PersonalTrainingSettings.EVENING_END_TIME)
    }

    fun getSelectTime(): String {
        val button = buttonArrayList.firstOrNull { it.isChecked }
        // With nothing checked, the safe call yields null, which toString turns into the text
        // "null".
        return button?.text.toString()
    }
}
