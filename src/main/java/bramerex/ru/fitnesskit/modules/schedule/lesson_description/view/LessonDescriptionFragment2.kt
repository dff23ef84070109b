/*
 * Shows the details of one scheduled lesson and switches a single action button between enrolling,
 * cancelling, buying and blocked states. The lesson comes as a parcelable in the fragment
 * arguments, set by newInstance. initViewsKotlin first fills the static fields from those
 * arguments. After that, the presenter built by LessonDescriptionAssembler drives the screen
 * through the LessonDescriptionView callbacks. imageName is shared between changeUserBlock and
 * showAvailability: once the no-lesson block is shown, later slot counts are not displayed.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.view

import android.animation.Animator
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.yandex.metrica.YandexMetrica
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.lesson_description_fragment_v2.*
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.LessonDescriptionAssembler
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.presenter.LessonDescriptionPresenter
import bramerex.ru.fitnesskit.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.util.BalanceFormatter
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.getDiffMinutesBetweenTwoDates
import bramerex.ru.fitnesskit.util.setWebAndPhoneNumberLinks

class LessonDescriptionFragment2 : BaseFragment<LessonDescriptionPresenter>(), LessonDescriptionView {

    /**
     * Loaded once in initViewsKotlin and reused each time showAvailableSlotsLoadingAnimation spins
     * the loading image.
     */
    private var animateRotate: Animation? = null
    /**
     * Assigned only in changeUserBlock, and nothing here resets it, so the availability counter
     * stays suppressed for the rest of this fragment's life.
     */
    private var imageName: String? = null

    override fun showLessonCancelErrorAlert(message: String) {
        // Explicitly calls the default body declared in the LessonDescriptionView interface.
        super<LessonDescriptionView>.showLessonCancelErrorAlert(message)
    }

    override fun initPresenter() {
        // The assembler wires the presenter to this view.
        LessonDescriptionAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun getLayoutResource(): Int = R.layout.lesson_description_fragment_v2

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        initToolbar()
        // Static details come straight from the arguments, before the presenter answers; later
        // presenter calls overwrite the button and the availability text.
        showLessonDescription(getLessonData())
        animateRotate = AnimationUtils.loadAnimation(context, R.anim.rotate_center)
        lessonDescriptionAvailability?.setTextColor(Settings.COLOR_PRIMARY)
        // Pull-to-refresh reloads through the presenter; the spinner keeps turning until
        // hideRefreshProgressBar is called.
        swipeRefresh.setOnRefreshListener {
            requestData()
        }
    }

    private fun initToolbar() {
        setToolbarTitle(getString(R.string.schedule_lesson_descr_title_lesson))
        showToolbarBackButton(true)
        val imageView = ImageView(context)
        imageView.setImageResource(R.drawable.ic_favourites)
        val addFriendImageView = ImageView(context)
        addFriendImageView.setImageResource(R.drawable.ic_add_friend)
        // Toolbar actions only forward to the presenter.
        addFriendImageView.setOnClickListener {
            presenter.shareClicked()
        }
        addViewToToolbar(addFriendImageView)
        val calendarImageView = ImageView(context)
        calendarImageView.setImageResource(R.drawable.ic_calendar_2)
        calendarImageView.setOnClickListener {
            presenter.calendarClicked()
        }
        addViewToToolbar(calendarImageView)
    }

    override fun getLessonData(): TimeTableLessonData {
        // Falls back to a default TimeTableLessonData when arguments or the parcelable are
        // missing, so callers never receive null.
        val obj = arguments?.getParcelable<TimeTableLessonData>(LESSON_DATA_ARG)
        return (obj as? TimeTableLessonData) ?: TimeTableLessonData()
    }

    private fun showAskDialog() {
        // Only the positive button cancels; the negative button leaves the booking alone.
        val listener = DialogInterface.OnClickListener { _, option ->
            if (option == DialogInterface.BUTTON_POSITIVE) {
                presenter.cancelClicked()
            }
        }

        showDialog("",
                getString(R.string.schedule_lesson_descr_alert_msg_are_you_sure_cancel_lesson),
                getString(R.string.button_text_yes),
                getString(R.string.button_text_no),
                listener
        )
    }

    private fun subscribe() {
        // The button's current text acts as its state: text containing ENROLL_LESSON enrolls, and
        // any other title, such as one set by changeUserBlock, goes to errorClicked. Changing
        // button wording therefore changes this routing.
        if (buttonSignupCancelOrBuy.getButtonText().contains(LessonDescriptionSettings.ENROLL_LESSON)) {
            presenter.subscribeClicked()
        } else {
            presenter.errorClicked()
        }
    }

    /**
     * Rebuilds the lesson end from date plus an "HH:mm" endTime and returns true only when now is
     * later and both format to the same DateFormatterJson string. For example, endTime "19:30" on
     * today's date at 20:00 gives true, but the same lesson yesterday gives false. A malformed
     * endTime falls through to false.
     */
    private fun isLessonFinished(data: TimeTableLessonData): Boolean {
        try {
            val (hh, mm) = data.endTime.split(":")
            val h = hh.toInt()
            val m = mm.toInt()
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = data.date
            calendar.set(Calendar.HOUR_OF_DAY, h)
            calendar.set(Calendar.MINUTE, m)
            val nowDate = Date()
            val lessonEnd = calendar.time
            return nowDate > lessonEnd && DateFormatterJson.format(nowDate) == DateFormatterJson.format(lessonEnd)
        } catch (e: java.lang.Exception) {
        }
        return false
    }

    override fun showAppointmentButton(title: String) {
        textStatus.visibility = View.GONE
        // Code 1 for NO_SLOTS_AVAILABLE and 0 otherwise, the same codes
        // showAppointmentButtonDisabled (1) and showRecordInfo (2) pass.
        val state = if (title == LessonDescriptionSettings.NO_SLOTS_AVAILABLE) {
            1
        } else {
            0
        }
        buttonSignupCancelOrBuy.changeButtonStateOrType(state)
        buttonSignupCancelOrBuy.setOnClickListener {
            subscribe()
        }

        // These three titles also show the no-lesson block, which sets the button title itself;
        // any other title goes straight onto the button.
        if (title in listOf(LessonDescriptionSettings.NO_SLOTS_AVAILABLE,
                        LessonDescriptionSettings.NO_APPOINTMENT,
                        LessonDescriptionSettings.LESSON_FINISHED)) {
            changeUserBlock(title)
        } else {
            buttonSignupCancelOrBuy.setButtonTitle(title)
        }
    }

    override fun showAppointmentButtonDisabled() {
        buttonSignupCancelOrBuy.isEnabled = false
        buttonSignupCancelOrBuy.changeButtonStateOrType(1)
    }

    /**
     * Reached from showLessonDescription when the arguments already say the user is booked, or
     * from the presenter; the button then cancels only after confirmation.
     */
    override fun showRecordInfo() {
        textStatus.visibility = View.VISIBLE
        textStatus.text = getString(R.string.schedule_lesson_descr_text_lesson_is_sheduled)
        buttonSignupCancelOrBuy.setButtonTitle(getString(R.string.schedule_lesson_descr_button_text_cancel_lesson))
        buttonSignupCancelOrBuy.changeButtonStateOrType(2)
        buttonSignupCancelOrBuy.setOnClickListener { showAskDialog() }
    }

    override fun showPaymentButton(price: Float) {
        groupPaidLesson.visibility = View.VISIBLE
        buttonSignupCancelOrBuy.changeButtonStateOrType(0)
        // The formatted price and the currency symbol are inserted into the buy-button string
        // resource.
        val balance = BalanceFormatter().formatBalance(price)
        buttonSignupCancelOrBuy.setButtonTitle(
            getString(
                R.string.schedule_lesson_descr_button_buy_text_with_arguments,
                balance,
                PaymentSettings.CURRENCY_SYMBOL
            )
        )
        buttonSignupCancelOrBuy.setOnClickListener { presenter.buyClicked() }
    }

    override fun getCoachId(): String {
        val arguments = arguments
        // Reads the trainer's crmId from the same argument as getLessonData; returns an empty
        // string when arguments, lesson data or trainer are absent.
        if (arguments != null) {
            return arguments.getParcelable<TimeTableLessonData>(LESSON_DATA_ARG)?.trainer?.crmId
                ?: ""
        }
        return ""
    }

    override fun coachItemEnable(visibility: Boolean) {
        trainerView.showHideArrow(visibility)
    }

    override fun showAvailableSlotsLoadingAnimation() {
        lessonDescriptionAvailability.text = ""
        lessonDescriptionAvailability.visibility = View.GONE
        // Unlimited lessons have no count to wait for, so the spinner is cleared and hidden
        // instead of started.
        if (getLessonData().availability == ScheduleSettings.AVAILABILITY_UNLIMITED) {
            imageLoading.setAnimation(null)
            imageLoading.visibility = View.GONE
        } else {
            imageLoading.startAnimation(animateRotate)
            imageLoading.visibility = View.VISIBLE
        }
    }

    override fun showAvailableSlots(value: Int) {
        // Fades the spinner to alpha 0 over 300 ms and only then shows the count. For unlimited it
        // shows the resource text; otherwise it shows the label, a space and the value, e.g. value
        // 5 gives "<label> 5".
        imageLoading?.let { imageLoading ->
            imageLoading.setAnimation(null)
            imageLoading.animate().alpha(0f).setDuration(300L).setListener(object : Animator.AnimatorListener {

                override fun onAnimationStart(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    val availabilityText = if (ScheduleSettings.AVAILABILITY_UNLIMITED == value) {
                        getString(R.string.availability_unlimited)
                    } else {
                        "${resources.getString(R.string.personal_lesson_text_remains_value)} $value"
                    }

                    showAvailability(availabilityText)
                }

                override fun onAnimationCancel(animation: Animator?) {
                }
            })
        }
    }

    private fun showAvailability(text: String) {
        // the "no lesson" block already replaces the availability counter
        if (imageName == "ic_no_lesson") {
            return
        }
        lessonDescriptionAvailability?.let {
            // Starts transparent and fades in over 500 ms; a null listener clears any listener
            // left on this view's animator.
            it.alpha = 0f
            it.visibility = View.VISIBLE
            it.text = text
            it.animate().alpha(1f).setDuration(500L).setListener(null)
        }
    }

    override fun hideAppointmentButton() {
        // Disables the button and replaces the counter with the NO_ENTRY block.
        showAppointmentButtonDisabled()
        changeUserBlock(LessonDescriptionSettings.NO_ENTRY)
    }

    override fun showErrorOnButton(title: String) {
        buttonSignupCancelOrBuy.setButtonTitle(title)
        buttonSignupCancelOrBuy.changeButtonStateOrType(0)
    }

    override fun showShareDialog(descriptionInvite: String) {
        // The analytics event is reported before the share chooser opens.
        YandexMetrica.reportEvent(MetricaEvent.SHARE_IN_SOCIALS)
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, descriptionInvite)
            type = "text/plain"
        }
        startActivity(Intent.createChooser(shareIntent, null))
    }

    override fun hideRefreshProgressBar() {
        swipeRefresh.isRefreshing = false
    }

    override fun isLessonFinished(): Boolean = isLessonFinished(getLessonData())

    /**
     * Shows the free-space group with the no-lesson icon. The icon's tag is copied into imageName,
     * which makes showAvailability ignore later counts. The title fills both the block and the
     * button.
     */
    private fun changeUserBlock(title: String) {
        freeSpaceGroup.visibility = View.VISIBLE
        imageView6.tag = "ic_no_lesson"
        imageView6.setImageResource(R.drawable.ic_no_lesson)
        imageName = imageView6.tag.toString()
        lessonDescriptionFreeSpace.text = title
        if (title == LessonDescriptionSettings.NO_SLOTS_AVAILABLE) {
            // Joining the waiting list is offered only when the lesson is full.
            buttonEnrollToList.visibility = View.VISIBLE
        }
        buttonSignupCancelOrBuy.setButtonTitle(title)
    }

    private fun showLessonDescription(description: TimeTableLessonData) {
        lessonName.text = description.name.trim()
        // The trainer row stays hidden unless the lesson has a trainer; a blank short name falls
        // back to fullName.
        trainerView.visibility = View.GONE
        lessonLocation.text = description.place
        description.trainer?.let { trainer ->
            val name = if (trainer.name.isBlank()) trainer.fullName else trainer.name
            trainerView.setTitle(name)
            trainerView.visibility = View.VISIBLE
            trainerView.showHideArrow(false)
        }

        // Avatar and subtitle are set even without a trainer, using empty strings.
        trainerView.setAvatar(description.trainer?.imageUrl ?: "")
        trainerView.setSubtitle(description.trainer?.position?.trim() ?: "")

        trainerView.setOnClickListener { presenter.coachItemClicked() }
        // Unlimited availability hides the counter group; otherwise the raw count from the
        // arguments shows until the presenter sends a fresh one.
        if (description.availability != ScheduleSettings.AVAILABILITY_UNLIMITED) {
            freeSpaceGroup.visibility = View.VISIBLE
            lessonDescriptionAvailability.text = description.availability.toString()
        } else {
            freeSpaceGroup.visibility = View.GONE
        }

        if (description.appointment) {
            showRecordInfo()
        }
        if (description.pay) {
            groupPaidLesson.visibility = View.VISIBLE
        }

        // Builds "<date> | start - end | N<minutes>", e.g. start "10:00" and end "11:00" give
        // "<date> | 10:00 - 11:00 | 60" plus the minutes suffix. With no start, the end follows
        // the date with no separator.
        val resultDate = StringBuilder()
        resultDate.append(description.dateFormatted)
        if (!description.startTime.isNullOrEmpty()) {
            resultDate.append(" | ")
            resultDate.append(description.startTime)
            resultDate.append(" - ")
        }
        if (!description.endTime.isNullOrEmpty()) {
            resultDate.append(description.endTime)
        }

        tryFillLessonDuration(description, resultDate)

        lessonDescriptionTime.text = resultDate
        // Color.parseColor throws on an unrecognised string, so any failure falls back to the
        // primary colour.
        try {
            lessonDescriptionColor.setBackgroundColor(Color.parseColor(description.color))
        } catch (e: Exception) {
            lessonDescriptionColor.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        }
        // Needed so the links added by setWebAndPhoneNumberLinks respond to taps.
        lessonDescriptionDescription.movementMethod = LinkMovementMethod.getInstance()

        // An empty description hides the "about" heading; the description text view is left
        // untouched.
        if (description.description.isNullOrEmpty()) {
            textAbout.visibility = View.GONE
        } else {
            lessonDescriptionDescription.text = description.description.setWebAndPhoneNumberLinks(this)
        }
    }

    private fun tryFillLessonDuration(description: TimeTableLessonData, resultDate: StringBuilder) {
        // The duration segment is appended only when the helper returns a non-null number of
        // minutes.
        val lessonDurationMinutes =
            getDiffMinutesBetweenTwoDates(
                description.dateFormatted,
                description.startTime,
                description.endTime
            )
        if (lessonDurationMinutes != null) {
            resultDate.append(" | ")
            resultDate.append(lessonDurationMinutes.toString())
            resultDate.append(getString(R.string.text_minutes))
        }
    }

    companion object {
        /**
         * Written by newInstance and read by getLessonData and getCoachId.
         */
        const val LESSON_DATA_ARG = "LESSON_DATA_ARG"

        /**
         * Creating the fragment this way guarantees the arguments hold the lesson that every later
         * read depends on.
         */
        fun newInstance(lessonData: TimeTableLessonData): LessonDescriptionFragment2 {
            val fragment = LessonDescriptionFragment2()

            val args = Bundle().apply {
                putParcelable(LESSON_DATA_ARG, lessonData)
            }

            fragment.arguments = args

            return fragment
        }
    }

}
