/*
 * Shows the details of one timetable lesson taken from the fragment arguments and lets the user
 * enroll, pay, cancel, or open the coach. LessonDescriptionAssembler receives this fragment in
 * initPresenter. After that, the presenter drives the screen through the LessonDescriptionView
 * callbacks, most of which choose which of the enroll, buy and cancel buttons is visible. Button
 * clicks go back to the presenter, and cancelling first asks for confirmation. Swipe-to-refresh
 * calls requestData, and hideRefreshProgressBar stops the spinner.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.view

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.lesson_description_fragment.*
import pl.droidsonroids.gif.GifDrawable
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.LessonDescriptionAssembler
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.presenter.LessonDescriptionPresenter
import bramerex.ru.fitnesskit.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.util.BalanceFormatter
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.setWebAndPhoneNumberLinks

class LessonDescriptionFragment: BaseFragment<LessonDescriptionPresenter>(), LessonDescriptionView {

    companion object {
        const val LESSON_DATA_ARG = "LESSON_DATA_ARG"
        /**
         * Puts the lesson into the arguments Bundle under LESSON_DATA_ARG, so it is kept when
         * Android recreates the fragment. getLessonData and getCoachId read it back from there on
         * every call.
         */
        fun newInstance(lessonData: TimeTableLessonData): LessonDescriptionFragment {
            val fragment = LessonDescriptionFragment()
            val args = Bundle()
            args.putParcelable(LESSON_DATA_ARG, lessonData)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Falls back to an empty string when the arguments, the lesson or its trainer are missing.
     */
    override fun getCoachId() = arguments?.getParcelable<TimeTableLessonData>(LESSON_DATA_ARG)?.trainer?.crmId ?: ""

    /**
     * If the fragment has no context, no alert is shown. The positive button forwards to the chat,
     * and the negative button only dismisses because it has a null listener.
     */
    override fun showLessonCancelErrorAlert(message: String) {
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setMessage(message)
            builder.setPositiveButton(R.string.alert_chat_button, { _, _ ->
                presenter.writeToChatClicked()
            })
            builder.setNegativeButton(R.string.alert_positive_button_good, null)
            builder.create().show()
        }
    }

    override fun initPresenter() {
        LessonDescriptionAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.schedule_lesson_descr_title_view_lesson))
        showToolbarBackButton(true)
        // Fills the static fields from the arguments before any listener is attached. The
        // presenter's callbacks then switch the button states.
        showLessonDescription(getLessonData())
        buyButton.setOnClickListener { presenter.buyClicked() }
        lessonDescriptionSubscribe.setOnClickListener { subscribe() }
        cancelButton.setOnClickListener { showAskDialog() }
        val gifImageView = GifDrawable(resources, R.drawable.available_slots_animation)
        // In GifDrawable, a loop count of 0 means the animation repeats forever.
        gifImageView.loopCount = 0
        availableSlotsAnimation.setImageDrawable(gifImageView)
        swipeRefresh.setOnRefreshListener { requestData() }
    }

    private fun showAskDialog() {
        // Only the positive button triggers cancellation. Tapping "no" or dismissing the dialog
        // does nothing.
        val onDialogClickListener = DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) presenter.cancelClicked()
        }
        val message = getString(R.string.schedule_lesson_descr_alert_msg_are_you_sure_cancel_lesson)
        val positiveText = getString(R.string.button_text_yes)
        val negativeText = getString(R.string.button_text_no)
        showDialog("", message, positiveText, negativeText, onDialogClickListener)
    }

    private fun subscribe() {
        // One button serves both for enrolling and for showing errors, so its current text picks
        // the action. Text containing ENROLL_LESSON enrolls, and any other text, such as a title
        // set by showErrorOnButton, goes to errorClicked.
        if (lessonDescriptionSubscribe.text.contains(LessonDescriptionSettings.ENROLL_LESSON)) {
            presenter.subscribeClicked()
        } else presenter.errorClicked()
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun getLessonData(): TimeTableLessonData = (arguments?.getParcelable(LESSON_DATA_ARG) as? TimeTableLessonData) ?: TimeTableLessonData()

    override fun showAppointmentButton(title: String) {
        lessonDescriptionSubscribe.visibility = View.VISIBLE
        buyButton.visibility = View.GONE
        cancelButton.visibility =  View.GONE
        lessonDescriptionSubscribe.text = title
        // The button is disabled only when the title equals NO_SLOTS_AVAILABLE exactly. Any other
        // title leaves it tappable.
        lessonDescriptionSubscribe.isEnabled =  title != LessonDescriptionSettings.NO_SLOTS_AVAILABLE
    }

    /**
     * The button stays enabled so that a tap reaches subscribe. Subscribe sends it to errorClicked
     * unless the title contains ENROLL_LESSON.
     */
    override fun showErrorOnButton(title: String) {
        lessonDescriptionSubscribe.text = title
        lessonDescriptionSubscribe.isEnabled = true
    }

    override fun hideRefreshProgressBar() {
        swipeRefresh.isRefreshing = false
    }

    override fun isLessonFinished(): Boolean = isLessonFinished(getLessonData())

    // The lesson counts as finished only when its end time has passed on the same day
    private fun isLessonFinished(data: TimeTableLessonData): Boolean {
        var lessonFinished = false

        // endTime must look like "HH:mm". A value with no colon or a non-numeric part throws, and
        // the empty catch leaves the result false. Example: endTime "19:30" on today's date at
        // 20:00 gives a calendar at 19:30 today, which is before now, and both dates format to the
        // same string, so the result is true.
        try {
            val endTimeArray = data.endTime.split(":")
            val endHour = endTimeArray[0].toInt()
            val endMinute = endTimeArray[1].toInt()
            val calendar = Calendar.getInstance()
            calendar.time = data.date
            calendar[java.util.Calendar.HOUR_OF_DAY] = endHour
            calendar[java.util.Calendar.MINUTE] = endMinute

            val today = Date()
            // The date is compared as DateFormatterJson strings. A lesson whose end time has
            // passed but which formats to a different string from now is not reported as finished.
            if (today > calendar.time && DateFormatterJson.format(today) == DateFormatterJson.format(calendar.time) ) lessonFinished = true
        } catch (e: Exception) {}

        return lessonFinished
    }

    override fun hideAppointmentButton() {
        lessonDescriptionSubscribe.isEnabled = false
        // Only the text and the enabled state change. Visibility is left as earlier callbacks set
        // it.
        lessonDescriptionSubscribe.text = LessonDescriptionSettings.NO_ENTRY
    }

    override fun showAvailableSlots(value: Int) {
        lessonDescriptionAvailability.text = (value).toString()
        lessonDescriptionAvailability.visibility = View.VISIBLE
        // INVISIBLE hides the animation but keeps its layout space.
        availableSlotsAnimation.visibility = View.INVISIBLE
    }

    override fun showAvailableSlotsLoadingAnimation() {
        lessonDescriptionAvailability.visibility = View.GONE
        // Unlimited lessons show no count, so they get no loading animation either.
        if (getLessonData().availability == ScheduleSettings.AVAILABILITY_UNLIMITED) availableSlotsAnimation.visibility = View.GONE
        else availableSlotsAnimation.visibility = View.VISIBLE
    }

    override fun showAppointmentButtonDisabled() {
        lessonDescriptionSubscribe.visibility = View.VISIBLE
        buyButton.visibility = View.GONE
        cancelButton.visibility =  View.GONE
        lessonDescriptionSubscribe.isEnabled = false
    }

    override fun showRecordInfo() {
        cancelButton.visibility =  View.VISIBLE
        lessonDescriptionSubscribe.visibility = View.GONE
        buyButton.visibility = View.GONE
    }

    override fun showPaymentButton(price: Float) {
        lessonDescriptionSubscribe.visibility = View.GONE
        buyButton.visibility =  View.VISIBLE
        cancelButton.visibility =  View.GONE
        // The price goes through BalanceFormatter and then into the button label with the
        // configured currency symbol.
        val balance = BalanceFormatter().formatBalance(price)
        buyButton.text = getString(R.string.schedule_lesson_descr_button_buy_text_with_arguments,
                balance, PaymentSettings.CURRENCY_SYMBOL)
    }

    override fun showShareDialog(descriptionInvite : String){

    }

    override fun coachItemEnable(visibility : Boolean) {
        // Toggles the coach row's arrow. showLessonDescription sets the arrow hidden at first.
        lessonDescriptionProfile.setArrowVisibility(visibility)
    }

    private fun showLessonDescription(data: TimeTableLessonData) {
        lessonName.text = data.name.trim()
        lessonDescriptionBottomLine.visibility = View.GONE
        // The coach row and its divider start hidden and are shown only when the lesson has a
        // trainer.
        lessonDescriptionProfile.visibility = View.GONE
        data.trainer?.let {
            // A blank short name falls back to the trainer's full name.
            val name = if (it.name.isBlank()) it.fullName else it.name
            lessonDescriptionProfile.setName(name)
            lessonDescriptionProfile.clearBackground()
            lessonDescriptionProfile.visibility = View.VISIBLE
            lessonDescriptionProfile.setArrowVisibility(false)
            lessonDescriptionBottomLine.visibility = View.VISIBLE
            lessonDescriptionProfile.visibility = View.VISIBLE
        }
        // The image and position are set even without a trainer, using empty strings.
        lessonDescriptionProfile.setImage(data.trainer?.imageUrl ?: "")
        lessonDescriptionProfile.setAddition(data.trainer?.position?.trim() ?: "")
        lessonDescriptionProfile.setOnClickListener { presenter.coachItemClicked() }
        // For unlimited lessons the count and its label are made INVISIBLE rather than GONE, which
        // keeps the row's layout stable.
        if (data.availability != ScheduleSettings.AVAILABILITY_UNLIMITED) {
            lessonDescriptionAvailability.visibility = View.VISIBLE
            lessonDescriptionFreeSpace.visibility = View.VISIBLE
            lessonDescriptionAvailability.text = (data.availability).toString()
        } else {
            lessonDescriptionFreeSpace.visibility = View.INVISIBLE
            lessonDescriptionAvailability.visibility = View.INVISIBLE
        }
        lessonDescriptionDate.text = data.dateFormatted
        // With no start time, both the separator and the end time are hidden. With no end time,
        // only the separator is hidden.
        if (data.startTime.isNullOrEmpty()) {
            lessonDescriptionTimeSeparator.visibility = View.GONE
            lessonDescriptionEndTime.visibility = View.GONE
        }
        if (data.endTime.isNullOrEmpty()) {
            lessonDescriptionTimeSeparator.visibility = View.GONE
        }
        lessonDescriptionStartTime.text = data.startTime
        lessonDescriptionEndTime.text = data.endTime
        // Color.parseColor throws on a string it cannot parse, and then the tint falls back to a
        // color resource.
        try {
            lessonDescriptionColor.setColorFilter(
                    Color.parseColor(data.color)
            )
        }
        catch (e: Exception) {
            lessonDescriptionColor.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.viewDayWhite500NightBlack300)
            )
        }
        // LinkMovementMethod is needed for the spans produced by setWebAndPhoneNumberLinks to
        // respond to taps.
        lessonDescriptionDescription.movementMethod = LinkMovementMethod.getInstance()
        lessonDescriptionDescription.text = setWebAndPhoneNumberLinks(data.description, this)
        lessonLocation.text = data.place
        // The location pin appears only when the place text is not blank.
        lessonPlaceImageView.visibility = if (data.place.isNotBlank()) View.VISIBLE else View.GONE
    }

    override fun getLayoutResource(): Int = R.layout.lesson_description_fragment

}
