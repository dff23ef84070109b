/*
 * Shows one day's lessons in a RecyclerView for a date passed as a string argument. The presenter
 * is asked for that date's lessons and answers through showLessons or one of the error screens.
 * The shared mutable list backs a LastAdapter that maps divider items and two kinds of lesson item
 * to layouts. The older lesson row only gets its colour marker and teacher text, while the v2 row
 * is also put into a cancelled, finished or normal state. Clicks look up the item by adapter
 * position and pass non-cancelled lessons to the presenter, and Settings.DESIGN picks the layout
 * and how visibility is handled after loading.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import java.util.Calendar
import java.util.Date
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentTimetableBinding
import bramerex.ru.fitnesskit.databinding.ComponentTimetableV2Binding
import bramerex.ru.fitnesskit.modules.schedule.TimeTableAssembler
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.OldTimeTableLessonItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.SurgutTimeTableLessonItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTableDayPresenter
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTableLessonItem
import bramerex.ru.fitnesskit.ui.components.items.EmptyDividerItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.UIUtils

class TimeTableDayFragment : BaseFragment<TimeTableDayPresenter>(), TimeTableDayView {

    /**
     * Shared with the adapter by reference, so showLessons changes it in place instead of
     * replacing it. The positions in the bind and click callbacks index straight into it, so the
     * list must match what the adapter last drew.
     */
    var list = mutableListOf<Any>()

    /**
     * Maps each item class to its layout. The two lesson item kinds route binding and clicks to
     * the methods below by adapter position, and divider items get no callbacks.
     */
    private val adapter = LastAdapter(list, BR.item)
            .map<EmptyDividerItem>(R.layout.component_empty_divider)
            .map<FullDividerItem>(R.layout.component_full_divider)
            .map<OldTimeTableLessonItem>(Type<ComponentTimetableBinding>(R.layout.component_timetable).apply {
                onBind {
                    onLessonBindOld(it.adapterPosition, it.binding.colorLessonImageView, it.binding.teacherTextView)
                }
                onClick {
                    lessonClicked(it.adapterPosition)
                }
            })
            .map<SurgutTimeTableLessonItem>(Type<ComponentTimetableV2Binding>(R.layout.component_timetable_v2).apply {
                onBind {
                    onLessonBind(it.adapterPosition, it.binding)
                }
                onClick {
                    // The cast relies on rows of this layout always holding a TimeTableLessonItem.
                    // Taps on cancelled lessons stop here, before lessonClicked runs its own
                    // cancelled check.
                    val item = list[it.adapterPosition] as TimeTableLessonItem
                    if (!item.data.isCancelled)
                        lessonClicked(it.adapterPosition)
                }
            })


    /**
     * The marker first gets the primary colour and is then repainted with the lesson's colour. If
     * Color.parseColor throws on a malformed string, the exception is caught after the primary
     * colour is already set, so the marker keeps that colour. The teacher text is replaced by
     * fullName only when name is blank or there is no trainer; with no trainer it becomes an empty
     * string.
     */
    private fun onLessonBindOld(position: Int, colorView: View, teacherTextView: TextView) {
        val lesson = (list[position] as TimeTableLessonItem).data
        lesson.let { lesson ->
            try {
                val primaryColor = Settings.COLOR_PRIMARY
                colorView.setBackgroundColor(primaryColor)

                val parseColor = Color.parseColor(lesson.color)
                colorView.setBackgroundColor(parseColor)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (lesson.trainer?.name.isNullOrBlank()) {
                teacherTextView.text = lesson.trainer?.fullName ?: ""
            }
        }
    }

    /**
     * Applies the same teacher and colour handling to the v2 row, then chooses one state. Order
     * matters: cancelled wins over finished and finished over normal, and the early returns keep
     * later states from overwriting the label and colours. For example, a cancelled lesson whose
     * end time passed today still shows the cancelled label.
     */
    private fun onLessonBind(position: Int, root: ComponentTimetableV2Binding) {
        val lesson = (list[position] as TimeTableLessonItem).data
        lesson.let { lesson ->
            if (lesson.trainer?.name.isNullOrBlank()) {
                root.teacherTextView.text = lesson.trainer?.fullName ?: ""
            }
            lesson.let { lesson ->
                if (lesson.trainerChange && lesson.newTrainerId.isNotEmpty()) {
                    root.personImg.visibility = View.GONE
                    root.replaceImg.visibility = View.VISIBLE
                }
            }

            try {
                val primaryColor = Settings.COLOR_PRIMARY
                // Setting the primary colour first means a parse failure on the next line leaves
                // the marker in the primary colour, not whatever colour the row had before.
                UIUtils.setColorDrawable(primaryColor, root.colorLessonImageView.background)

                val parseColor = Color.parseColor(lesson.color)
                UIUtils.setColorDrawable(parseColor, root.colorLessonImageView.background)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (lesson.isCancelled) {
                setLessonCancelled(root)
                return
            }
            if (isLessonFinished(lesson)) {
                setLessonFinished(root)
                return
            }

            setLessonNormalState(lesson, root)
        }
    }

    // A lesson counts as finished only if its end time has passed on the current day
    private fun isLessonFinished(lesson: TimeTableLessonData): Boolean {
        // Builds the end moment from the lesson date, replacing its hour and minute with endTime
        // read as "HH:mm". Seconds and milliseconds stay as they were in lesson.date. For example,
        // a date of 10:00 on some day with endTime "19:30" becomes 19:30 that day. Any parse
        // failure, such as no colon or a non-numeric part, returns false, so the lesson is drawn
        // in its normal state.
        try {
            val splitTime = lesson.endTime.split(":")
            val lessonEndHour = splitTime[0].toInt()
            val lessonEndMinutes = splitTime[1].toInt()

            val calendar = Calendar.getInstance()
            calendar.time = lesson.date
            calendar.set(Calendar.HOUR_OF_DAY, lessonEndHour)
            calendar.set(Calendar.MINUTE, lessonEndMinutes)

            val currentDate = Date()
            val lessonEndDate = calendar.time
            val isNotExpired = currentDate > lessonEndDate
            // Being past the end moment is not enough. Now and the end moment must also give the
            // same DateFormatterJson string, otherwise the result is false. At 20:00 on the
            // lesson's own day, after a 19:30 end, both checks hold.
            return isNotExpired && DateFormatterJson.format(currentDate) == DateFormatterJson.format(lessonEndDate)
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Resets the colours a recycled row may still carry from the finished or cancelled state. The
     * teacher, start time, name and icons get the primary text colour, the end time stays grey,
     * and the person and place views end up visible.
     */
    private fun setLessonNormalState(lesson: TimeTableLessonData, root: ComponentTimetableV2Binding) {
        context?.let {
            root.teacherTextView.setTextColor(ContextCompat.getColor(it, R.color.textDayBlack500NightWhite500))
        }
        root.personImg.visibility = View.GONE
        root.placeTextView.visibility = View.INVISIBLE
        root.lessonPlaceImageView.visibility = View.INVISIBLE

        root.startTimeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayBlack500NightWhite500))
        root.endTimeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
        root.lessonNameTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayBlack500NightWhite500))
        root.replaceImg.setColorFilter(ContextCompat.getColor(requireContext(), R.color.textDayBlack500NightWhite500))
        root.payLessonImageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.textDayBlack500NightWhite500))
        root.appointmentLessonImageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.textDayBlack500NightWhite500))

        root.personImg.visibility = View.VISIBLE
        root.placeTextView.visibility = View.VISIBLE
        root.lessonPlaceImageView.visibility = View.VISIBLE
    }

    private fun setLessonFinished(root: ComponentTimetableV2Binding) {
        // Replaces the teacher text with the finished label, greys the texts and icons, and hides
        // the person and place views. The lesson's marker colour is kept.
        root.teacherTextView.text = getString(R.string.lesson_finished)
        context?.let {
            root.teacherTextView.setTextColor(ContextCompat.getColor(it, R.color.textDayGrey500NightGrey400))
        }
        root.personImg.visibility = View.GONE
        root.placeTextView.visibility = View.INVISIBLE
        root.lessonPlaceImageView.visibility = View.INVISIBLE
        root.startTimeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
        root.endTimeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
        root.lessonNameTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
        root.replaceImg.setColorFilter(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
        root.payLessonImageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
        root.appointmentLessonImageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
    }

    private fun setLessonCancelled(root: ComponentTimetableV2Binding) {
        // Works like the finished state, but the label is red and the marker is greyed too,
        // overwriting the lesson colour set earlier in onLessonBind.
        root.teacherTextView.text = getString(R.string.lesson_cancelled)

        context?.let {
            root.teacherTextView.setTextColor(ContextCompat.getColor(it, R.color.red))
        }
        root.personImg.visibility = View.GONE
        root.placeTextView.visibility = View.INVISIBLE
        root.lessonPlaceImageView.visibility = View.INVISIBLE
        root.startTimeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
        root.endTimeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
        root.lessonNameTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
        UIUtils.setColorDrawable(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400), root.colorLessonImageView.background)
        root.replaceImg.setColorFilter(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
        root.payLessonImageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
        root.appointmentLessonImageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
    }

    /**
     * Divider items and cancelled lessons are ignored. This covers older rows, whose click handler
     * does not check for cancellation itself.
     */
    private fun lessonClicked(position: Int) {
        val item = list[position]
        if (item is TimeTableLessonItem) {
            isLessonFinished(item.data)

            if (item.data.isCancelled) {
                return
            }
            presenter.lessonClicked(item)
        }
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // Both layouts returned by getLayoutResource need a view with the lessonsRecyclerView id,
        // or this lookup fails.
        adapter.into(requireView().findViewById(R.id.lessonsRecyclerView))
    }

    override fun initPresenter() {
        // Leaves the wiring of this view and its presenter to TimeTableAssembler.
        TimeTableAssembler().assembleDay(this)
    }

    override fun requestData() {
        // The date is parsed again from the arguments on every request.
        presenter.requestLessons(date)
    }

    /**
     * Reads the string stored by newInstance. A missing argument, or a parse that returns null,
     * falls back to the current moment, so a fragment built without newInstance asks for now.
     */
    private val date: Date
        get() {
            val dateString = arguments?.getString(DATE_ARGUMENT) ?: ""
            return DateFormatterJson.parse(dateString) ?: Date()
        }

    override fun getFilter() = Filter.getInstance()

    /**
     * Replaces the contents and notifies a full change. An empty list adds the loading error
     * label, and a non-empty one removes it.
     */
    override fun showLessons(lessons: List<Any>) {
        this.list.clear()
        this.list.addAll(lessons)
        adapter.notifyDataSetChanged()

        if (list.isEmpty()) {
            addErrorLabel(getString(R.string.schedule_timetable_error_loading))
        } else {
            removeErrorLabel()
        }

        if (Settings.DESIGN == TypeDesign.SURGUT) {
            // In the SURGUT design, loaded lessons show the recycler and hide the error container,
            // the same two views handed to the error screens below.
            requireView().findViewById<RecyclerView>(R.id.lessonsRecyclerView).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.containerForErrorFragment).visibility = View.GONE
        }
    }

    override fun showNoNetworkError() {
        // Each error screen passes the recycler and the error container by id, so a layout used
        // with these calls must contain both.
        addErrorScreen(label = getString(R.string.shedule_timetable_no_internet_connection),
                image = R.drawable.not_wifi,
                view = requireView().findViewById(R.id.lessonsRecyclerView),
                container = requireView().findViewById(R.id.containerForErrorFragment))
    }

    override fun showAllLessonsFilteredError() {
        addErrorScreen(label = getString(R.string.schedule_timetable_schedule_not_compiled),
                image = R.drawable.calendar_circle,
                view = requireView().findViewById(R.id.lessonsRecyclerView),
                container = requireView().findViewById(R.id.containerForErrorFragment))
    }

    override fun showLessonsNotFoundError() {
        addErrorScreen(label = getString(R.string.schedule_timetable_nothing_found),
                image = R.drawable.sad_smile,
                view = requireView().findViewById(R.id.lessonsRecyclerView),
                container = requireView().findViewById(R.id.containerForErrorFragment))
    }

    companion object {
        private const val DATE_ARGUMENT = "DATE_ARGUMENT"

        /**
         * Stores the date as a DateFormatterJson string. The date getter parses it back with the
         * same formatter, so the two must stay in step.
         */
        fun newInstance(date: Date): TimeTableDayFragment {
            val fragment = TimeTableDayFragment()

            val args = Bundle()
            args.putString(DATE_ARGUMENT, DateFormatterJson.format(date))
            fragment.arguments = args

            return fragment
        }
    }

    override fun getLayoutResource(): Int {
        // The SURGUT design uses the v2 fragment layout and every other design uses the older one.
        // The adapter maps both lesson row kinds either way.
        return if (Settings.DESIGN == TypeDesign.SURGUT) {
            R.layout.timetable_date_fragment_v2
        } else {
            R.layout.timetable_date_fragment
        }
    }
}
