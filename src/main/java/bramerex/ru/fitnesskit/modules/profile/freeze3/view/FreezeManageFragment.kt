/*
 * Lets the user pick a freeze period for a membership card on a range calendar and submit it to
 * the presenter. The MembershipDetail passed in through the newInstance arguments fills the
 * balance, minimum-days and status views, and its minimum is kept for validation. Calendar
 * listeners record the chosen start and end dates, refresh the decorators, and set confirmText and
 * isDateRangeSelected. The freeze button then runs checkLastingFreeze, which either explains what
 * is missing or opens the confirm dialog. Confirming calls presenter.freezeClicked, and freezed()
 * switches the status label to its frozen look.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.FirstDayDecorator
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.LastDayDecorator
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.MonthArrayTitleFormatter
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.PickDayDecorator
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.RangeDayDecorator
import bramerex.ru.fitnesskit.modules.profile.freeze3.FreezeManageAssembler
import bramerex.ru.fitnesskit.modules.profile.freeze3.presenter.FreezeManagePresenter
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.fitnesskit.ui.DefaultButton
import bramerex.ru.fitnesskit.util.getDiffDaysBetweenTwoDates
import android.content.DialogInterface
import java.util.Calendar
import java.util.Date

class FreezeManageFragment : BaseFragment<FreezeManagePresenter>(), FreezeManagerView {

    companion object {
        private const val MEMBERSHIP_DETAIL_KEY = "membership_detail_key"
        /**
         * The detail is stored as a Parcelable under MEMBERSHIP_DETAIL_KEY. initViewsKotlin and
         * getMembershipId read it back from the arguments, so a fragment built without it shows no
         * card data and submits an empty id.
         */
        fun newInstance(membershipDetail: MembershipDetail): FreezeManageFragment {
            val args = Bundle()
            args.putParcelable(MEMBERSHIP_DETAIL_KEY, membershipDetail)
            val fragment = FreezeManageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var membershipDetail: MembershipDetail? = null

    /**
     * The range listener sets both ends together, and they stay set after a later single-day tap.
     * checkLastingFreeze and the confirm dialog need both to be non-null.
     */
    var startDateFreeze: Date? = null
    var endDateFreeze: Date? = null
    /**
     * Stays 0 when no detail is present, so every counted range passes the minimum check.
     */
    private var minFreezeCount: Int = 0
    /**
     * True only after a range selection. A single-day tap sets it back to false, and
     * checkLastingFreeze then shows confirmText instead of the confirm dialog.
     */
    var isDateRangeSelected = false
    /**
     * Reset to this prompt on each single-day tap, and replaced by the date summary when a range
     * is picked.
     */
    var confirmText = "Выберите даты, на которые нужно заморозить карту"

    /**
     * Lazy because requireContext throws before the fragment is attached. First use is in
     * initViewsKotlin, when a context exists.
     */
    private val firstDayDecorator by lazy {
        FirstDayDecorator(requireContext())
    }

    private val lastDayDecorator by lazy {
        LastDayDecorator(requireContext())
    }

    private val rangeDayDecorator by lazy {
        RangeDayDecorator(requireContext())
    }

    private val pickDayDecorator by lazy {
        PickDayDecorator(requireContext())
    }

    /**
     * Presenter setup is delegated to FreezeManageAssembler, with this fragment passed as the
     * view.
     */
    override fun initPresenter() {
        val assembler = FreezeManageAssembler()
        assembler.assemble(this)
    }

    override fun requestData() {

    }

    override fun getLayoutResource(): Int {
        return R.layout.freeze_manage_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        membershipDetail = arguments?.getParcelable(MEMBERSHIP_DETAIL_KEY)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle("Заморозка")
        showToolbarBackButton(true)
        val membershipDetail = arguments?.getParcelable<MembershipDetail>(MEMBERSHIP_DETAIL_KEY)
        // Everything below, including the freeze button listener and the calendar setup, runs only
        // when the arguments hold a detail.
        membershipDetail?.let { detail ->
            val freezeCount = "${detail.freezeBalance}/${detail.totalFreezeCount}"
            requireView().findViewById<TextView>(R.id.tvDaysLeft).text = freezeCount
            val minFreezeText = "Минимальный срок заморозки ${detail.minFreezeCount} дней"
            minFreezeCount = detail.minFreezeCount
            requireView().findViewById<TextView>(R.id.tvMinFreezeCount).text = minFreezeText
            val cardStatus = detail.status
            setupStatusTextAndBackground(cardStatus, requireView().findViewById(R.id.tvStatus))
            requireView().findViewById<DefaultButton>(R.id.freezeButton).setOnClickListener {
                checkLastingFreeze()
            }

            Calendar.getInstance().apply {
                add(Calendar.YEAR, 5)
            }
            val mcvCalendar = requireView().findViewById<MaterialCalendarView>(R.id.mcvCalendar)
            mcvCalendar.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE
            mcvCalendar.setWeekDayTextAppearance(R.style.CalendarWeekTextAppearance)
            mcvCalendar.setDateTextAppearance(R.style.CalendarDayTextAppearance)
            mcvCalendar.setHeaderTextAppearance(R.style.CalendarHeaderTextAppearance)
            mcvCalendar.leftArrowMask = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_calendar_start)
            mcvCalendar.rightArrowMask = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_calendar_end)
            mcvCalendar.addDecorators(
                firstDayDecorator,
                lastDayDecorator,
                rangeDayDecorator,
                pickDayDecorator
            )
            // Days before today cannot be selected.
            mcvCalendar.state().edit().setMinimumDate(CalendarDay.today()).commit()
            // Fires for a multi-day selection. The first and last entries of the list become the
            // freeze bounds.
            mcvCalendar.setOnRangeSelectedListener { widget, dates ->
                if (dates.size > 0) {
                    val firstDay = dates[0]
                    val lastDay = dates[dates.size - 1]

                    val calendar = Calendar.getInstance()
                    // CalendarDay months are 0-based, as java.util.Calendar's. Time of day stays
                    // at the current moment.
                    calendar.set(firstDay.year, firstDay.month, firstDay.day)
                    startDateFreeze = calendar.time
                    // The same Calendar is reused, and set overwrites only year, month and day, so
                    // the end date keeps the same time of day as the start.
                    calendar.set(lastDay.year, lastDay.month, lastDay.day)
                    endDateFreeze = calendar.time

                    // The decorators are given the new bounds and days before the redraw, so the
                    // highlight matches the stored dates.
                    firstDayDecorator.addFirst(firstDay)
                    lastDayDecorator.addLast(lastDay)
                    rangeDayDecorator.addSelectedDays(dates)
                    widget.invalidateDecorators()
                    // Shown with 1-based months, without zero padding, e.g. 5.3.2024.
                    confirmText =
                        "Карта будет заморожена с\n${firstDay.day}.${firstDay.month + 1}.${firstDay.year} по ${lastDay.day}.${lastDay.month + 1}.${lastDay.year}.\nВы уверены?"
                    isDateRangeSelected = true
                }
            }
            // A single tap leaves startDateFreeze and endDateFreeze as they were, but clearing the
            // flag means the freeze button will no longer open the confirmation.
            mcvCalendar.setOnDateChangedListener { widget, date, selected ->
                pickDayDecorator.addPickDay(date)
                widget.invalidateDecorators()
                confirmText = "Выберите даты, на которые нужно заморозить карту"
                isDateRangeSelected = false
            }
            // Month titles come from the custom_months array instead of the calendar's default
            // formatting.
            val array = mcvCalendar.resources.getTextArray(R.array.custom_months)
            mcvCalendar.setTitleFormatter(
                MonthArrayTitleFormatter(array)
            )
        }
    }

    /**
     * Checks run in this order: both dates present, then the day count against minFreezeCount,
     * then that the last action was a range selection. One is added to the helper's result so that
     * both end days count. For example, a helper result of 6 gives 7, which passes a minimum of 7
     * and fails a minimum of 8.
     */
    private fun checkLastingFreeze() {
        val freeezCount = if (startDateFreeze != null && endDateFreeze != null) {
            startDateFreeze?.getDiffDaysBetweenTwoDates(endDateFreeze!!)?.plus(1)
        } else
            null


        if (freeezCount != null) {
            if (freeezCount >= minFreezeCount) {
                // Otherwise the last action was a single-day tap, and confirmText holds the
                // choose-dates prompt.
                if (isDateRangeSelected)
                    showConfirmDialog()
                else
                    showDialog("", confirmText)

            } else
                showDialog("", "Невозможно заморозить абонемент: минимальное число дней для заморозки равно $minFreezeCount")

        } else
            showDialog("", "Вы не выбрали дату заморозки")
    }

    /**
     * Only the positive button acts. The dates are checked again because they are read when the
     * click happens, not when the dialog opens.
     */
    private fun showConfirmDialog() {
        val freezeText = getString(R.string.freeze_title)
        val yesText = getString(R.string.button_text_yes)

        val noText = getString(R.string.button_text_no)

        showDialog(
            freezeText,
            confirmText,
            yesText,
            noText,
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        if (startDateFreeze != null && endDateFreeze != null) {
                            presenter.freezeClicked(
                                getMembershipId(),
                                startDateFreeze!!,
                                endDateFreeze!!
                            )
                        }
                    }
                }
            })
    }

    /**
     * Falls back to an empty string when the arguments or the detail are missing.
     */
    private fun getMembershipId(): String {
        val default = ""
        arguments?.let { bundle ->
            return (bundle.getParcelable<MembershipDetail>(MEMBERSHIP_DETAIL_KEY)?.id) ?: default
        }
        return default
    }



    /**
     * Any status other than Active or NotActive, including an empty string, gets the frozen text
     * and style.
     */
    private fun setupStatusTextAndBackground(cardStatus: String, textView: TextView) {
        when (cardStatus) {
            "Active" -> {
                textView.text = "Активная"
                textView.setTextColor(Color.parseColor("#191919"))
                textView.setBackgroundResource(R.drawable.club_card_status_active_background)
            }
            "NotActive" -> {
                textView.text = "Неактивная"
                textView.setTextColor(Color.parseColor("#B3B3B3"))
                textView.setBackgroundResource(R.drawable.club_card_status_unactive_background)
            }
            else -> {
                textView.text = "Заморожена"
                textView.setTextColor(Color.parseColor("#ffffff"))
                textView.setBackgroundResource(R.drawable.club_card_status_freesen_background)
            }
        }
    }

    /**
     * Passing an empty status forces the frozen branch of setupStatusTextAndBackground.
     */
    override fun freezed() {
        setupStatusTextAndBackground("", requireView().findViewById(R.id.tvStatus))
    }
}
