package bramerex.ru.fitnesskit.modules.schedule.timetable.view

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import io.reactivex.disposables.CompositeDisposable

import java.util.Calendar
import java.util.Date

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.WeeksPickerButtonType
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.chat.chat.view.NotificationReceiver
import bramerex.ru.fitnesskit.modules.schedule.TimeTableAssembler
import bramerex.ru.fitnesskit.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTablePresenter
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.weeks_picker_view.WeekView
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.weeks_picker_view.WeeksAdapter
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.weeks_picker_view.WeeksPickerView
import bramerex.ru.fitnesskit.ui.FilterIndicatorView
import bramerex.ru.fitnesskit.util.UIUtils

class TimeTableFragment: BaseFragment<TimeTablePresenter>(), TimeTableView {

    private val disposable: CompositeDisposable = CompositeDisposable()
    private val receiver = NotificationReceiver(this)
    /**
     * Fixed when the fragment is created, so the week picker range and every day page date stay
     * anchored to the same moment even across reloads.
     */
    private val currentDate = Date()
    /**
     * Assigned in initDaysViewPager; onDestroyView uses it to unregister, so it must be set by
     * then.
     */
    lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback

    override fun initPresenter() {
        TimeTableAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestLessons()
    }

    /**
     * The layout choice must match the branch taken in initViewsKotlin, which looks up the filter
     * indicator in a different place depending on the design.
     */
    override fun getLayoutResource(): Int = if (Settings.DESIGN == TypeDesign.SURGUT) R.layout.timetable_fragment_v2 else R.layout.timetable_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default filter applies only when the shared filter holds nothing, so a choice the
        // user already made survives recreation of this fragment.
        if (Filter.getInstance().isEmpty) {
            Filter.getInstance().feeFree = Settings.DEFAULT_TIMETABLE_FILTER
        }
    }

    override fun initViewsKotlin(root: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(root, savedInstanceState)
        setToolbarTitle("", 0)
        initWeeksPickerView()
        initDaysViewPager()
        presenter.initFilter()
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            val filterIndicatorView = requireView().findViewById<FilterIndicatorView>(R.id.filterIndicatorView)
            initFilterIndicatorView(filterIndicatorView)
            UIUtils.setColorDrawable(ContextCompat.getColor(requireContext(), R.color.colorPrimary), requireView().findViewById<FilterIndicatorView>(R.id.filterIndicatorView).background)
        } else {
            val filterIndicatorView = requireView().findViewById<WeeksPickerView>(R.id.weeksPickerView).findViewById<FilterIndicatorView>(R.id.filterIndicatorView)
            initFilterIndicatorView(filterIndicatorView)
        }
    }

    private fun initFilterIndicatorView(indicatorView: FilterIndicatorView) {
        if (!Filter.getInstance().isEmpty) {
            indicatorView.showIndicator()
            if (Settings.DESIGN == TypeDesign.SURGUT) {
                indicatorView.hideFilter()
                val indicatorTextView = indicatorView.findViewById<TextView>(R.id.indicator)
                // Shows the number of active filter criteria as text.
                indicatorTextView.text = "" + Filter.getInstance().count
            }
        }
        indicatorView.setOnClickListener { v: View? ->
            presenter.filterClicked()
        }
    }

    private fun initDaysViewPager() {
        val daysViewPager = requireView().findViewById<ViewPager2>(R.id.daysViewPager)
        // The page count comes from the week picker, which must already be configured; that is why
        // initWeeksPickerView runs before this in initViewsKotlin.
        daysViewPager.adapter = TimeTableDaysAdapter(this, requireView().findViewById<WeeksPickerView>(R.id.weeksPickerView).daysCount)
        // Opens on the day the picker has selected, without animation, before the callback is
        // registered so this initial jump does not trigger a lesson request.
        requireView().findViewById<ViewPager2>(R.id.daysViewPager).setCurrentItem(requireView().findViewById<WeeksPickerView>(R.id.weeksPickerView).selectedDay, false)
        pageChangeCallback = object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the picker in step with swipes; picker taps move the pager in the other
                // direction.
                requireView().findViewById<WeeksPickerView>(R.id.weeksPickerView).selectDay(position)
                presenter.requestLessons(position)
            }
        }
        requireView().findViewById<ViewPager2>(R.id.daysViewPager)?.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<ViewPager2>(R.id.daysViewPager)?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    inner class TimeTableDaysAdapter(fragment: Fragment, private val daysCount: Int) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = daysCount

        /**
         * Each page gets its date from its position counted from currentDate, so page positions
         * and picker day indexes must use the same numbering.
         */
        override fun createFragment(position: Int): Fragment = TimeTableDayFragment.newInstance(WeeksAdapter.getDate(position, currentDate))

    }

    private fun initWeeksPickerView() {
        val date = Calendar.getInstance()
        date.time = currentDate
        // The picker spans one month forward from today; for example, a currentDate in mid-March
        // gives a range ending in mid-April.
        date.add(Calendar.MONTH, 1)
        requireView().findViewById<WeeksPickerView>(R.id.weeksPickerView).configure(currentDate, date.time)
        requireView().findViewById<WeeksPickerView>(R.id.weeksPickerView).setDayClickedListener(object : WeekView.DayClickListener {
            override fun onClick(day: Int) {
                requireView().findViewById<ViewPager2>(R.id.daysViewPager).setCurrentItem(day, false)
                requireView().findViewById<ViewPager2>(R.id.daysViewPager).adapter?.notifyDataSetChanged()
            }
        })
        if (ScheduleSettings.WEEKS_PICKER_BUTTON_TYPE == WeeksPickerButtonType.SELECT_CLUB) {
            requireView().findViewById<WeeksPickerView>(R.id.weeksPickerView).setChangeClubListener(object : WeekView.ChangeClubListener {
                override fun onClick() {
                    presenter.selectClubClicked()
                }
            })
            loadClubName()
        }
    }

    override fun reload() {
        super.reload()
        // The presenter is rebuilt before the reload, so the later calls act on the new instance.
        initPresenter()
        presenter.requestLessons()
        reloadTimeTable()
        loadClubName()
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered here and removed in onStop, so it only receives the
        // hidden-dialog broadcast while the fragment is started.
        if (context != null) {
            LocalBroadcastManager.getInstance(context!!).registerReceiver(receiver, IntentFilter("bramerex.ru.fitnesskit.ui.BaseBottomSheetDialogFragment.HIDDEN_ACTION"))
        }
    }

    override fun onStop() {
        super.onStop()
        if (context != null) {
            LocalBroadcastManager.getInstance(context!!).unregisterReceiver(receiver)
        }
        // Stops any pending club name request once the fragment is no longer visible.
        disposable.clear()
    }

    override fun lessonsLoaded(startPosition: Int) {
        reloadTimeTable()
    }

    private fun loadClubName() {
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            // A new club name request replaces any earlier one still pending, so only the latest
            // result updates the picker.
            disposable.clear()
            disposable.add(
                    (presenter as TimeTablePresenter).clubName()
                            .subscribe({ s -> requireView().findViewById<WeeksPickerView>(R.id.weeksPickerView).setGymName(s) }) { it -> it.printStackTrace() }
            )
        }
    }

    private fun reloadTimeTable() {
        // Read before the adapter swap, because detaching the adapter loses the current position.
        val index = requireView().findViewById<ViewPager2>(R.id.daysViewPager).currentItem
        requireView().findViewById<ViewPager2>(R.id.daysViewPager).adapter?.notifyDataSetChanged()
        // Detaching and re-attaching the adapter makes the pager recreate its day pages
        val current = requireView().findViewById<ViewPager2>(R.id.daysViewPager)?.adapter
        // Clearing the adapter first is what forces the pager to drop its day pages; assigning the
        // same instance back without this step would keep the old fragments.
        requireView().findViewById<ViewPager2>(R.id.daysViewPager).adapter = null
        requireView().findViewById<ViewPager2>(R.id.daysViewPager).adapter = current
        // Setting the adapter resets the pager to the first page, so the index read before the
        // swap is restored here without animation.
        requireView().findViewById<ViewPager2>(R.id.daysViewPager).setCurrentItem(index, false)
    }
}
