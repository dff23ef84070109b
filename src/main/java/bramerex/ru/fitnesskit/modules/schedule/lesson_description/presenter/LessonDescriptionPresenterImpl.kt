/*
 * Drives the lesson description screen. requestData looks up the matching coach, the user's
 * booking status and the lesson's availability. The answers arrive through the interactor-output
 * callbacks, which update the screen, the dialogs and the enroll or payment button. Two fields
 * hold state between calls: lessonAvailableInfo comes from the last availability answer and is
 * read by the subscribe, buy and error clicks, and lessonStatus records whether the user is
 * booked, which stops the availability handler from redrawing the button. The router opens the
 * coach, chat, login and pre-payment screens, and sharing first asks the interactor for the club
 * name.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.presenter

import android.content.DialogInterface
import android.util.Log

import com.yandex.metrica.YandexMetrica

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Locale

import org.json.JSONObject

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProvider
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity.LessonAvailable
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity.LessonStatus
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.interactor.LessonDescriptionInteractor
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.interactor.LessonDescriptionInteractorOutput
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.router.LessonDescriptionRouter
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionView
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractor
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.network.CacheMode
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.MonthNameAndDateFormatter
import bramerex.ru.fitnesskit.util.changeDateFormat
import bramerex.ru.fitnesskit.util.subscribeWithErrorLogConsumer

/**
 * The class implements LessonDescriptionInteractorOutput, so the callbacks below are where the
 * interactor's results arrive, on top of the view-driven presenter methods.
 */
class LessonDescriptionPresenterImpl(
        interactor: LessonDescriptionInteractor,
        private val employeesInteractor: EmployeesInteractor,
        private val router: LessonDescriptionRouter,
        val resourcesProvider: ResourcesProvider) : BasePresenter<LessonDescriptionView, LessonDescriptionInteractor>(interactor),
        LessonDescriptionPresenter, LessonDescriptionInteractorOutput {

    /**
     * Stays null until the first receivedLessonAvailable. While it is null, subscribeClicked
     * (after the login check), buyClicked and errorClicked do nothing.
     */
    private var lessonAvailableInfo: LessonAvailable? = null
    /**
     * Holds the first employee whose coachId equals the view's. If none match it stays null, and
     * coachItemClicked does nothing.
     */
    private var coachData: CoachData? = null
    /**
     * When entry is true, receivedLessonAvailable returns before touching the button. It is set to
     * LessonStatus(true) on a successful booking and cleared to null on cancellation.
     */
    var lessonStatus: LessonStatus? = null

    override fun coachItemClicked() {
        coachData?.apply { router.openCoach(this) }
    }

    override fun applyGroupLessonSuccess() {
        // Entry is set before the availability re-query below, so the answer to that query updates
        // the slot count but leaves the booking state on screen.
        lessonStatus = LessonStatus(true)
        YandexMetrica.reportEvent(MetricaEvent.USER_APPLIED_ON_GROUP_LESSON)

        view?.hideProgressBar()
        view?.showDialog(message = resourcesProvider.getString(R.string.schedule_lesson_descr_alert_msg_you_enroll_with_arguments, view?.lessonData?.name ?: ""))
        view?.showRecordInfo()

        interactor.isLessonAvailable(view.lessonData.appointmentId, view.lessonData.date)
    }

    override fun error() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun lightError() {
        view?.hideProgressBar()
    }

    override fun applyError(message: String) {
        view?.hideProgressBar()
        // A blank server message falls back to the generic error instead of an empty dialog.
        if (message.isNotBlank()) {
            view?.showDialog(message = message)
        } else {
            view?.showCommonErrorMessage()
        }
    }

    override fun availableSlotsFinishedError() {
        view?.hideProgressBar()
        view?.showDialog(message = resourcesProvider.getString(R.string.schedule_lesson_descr_alert_msg_no_places))
    }

    override fun lessonCancelled() {
        view?.hideProgressBar()
        view?.showDialog(message = resourcesProvider.getString(R.string.schedule_lesson_descr_alert_msg_cancel_success))

        // Clearing the status lets the next availability answer redraw the enroll or payment
        // button, since the entry check no longer returns early.
        lessonStatus = null
        view?.showAppointmentButtonDisabled()

        interactor.isLessonAvailable(view.lessonData.appointmentId, view.lessonData.date)
    }

    override fun lessonCancelError(description: String) {
        view?.hideProgressBar()
        // An empty description is replaced by the built-in cannot-cancel text.
        val message = if (description.isEmpty()) resourcesProvider.getString(R.string.schedule_lesson_descr_alert_msg_no_cancel_lesson)
        else description

        // The settings flag chooses between showLessonCancelErrorAlert and a plain dialog carrying
        // the same message.
        if (Settings.CANCEL_GROUP_LESSON_IN_CHAT) view.showLessonCancelErrorAlert(message)
        else view.showDialog(message = message)
    }

    override fun writeToChatClicked() {
        val lessonData = view.lessonData
        // The chat text is built from the lesson name, the date reformatted by prepareDate and the
        // start time.
        val chatText = resourcesProvider.getString(R.string.schedule_lesson_descr_write_to_chat_to_cancel, lessonData.name, prepareDate(lessonData.dateFormatted), lessonData.startTime)
        router.openChat(chatText)
    }

    /**
     * Parses with the DateFormatterJson pattern and writes a two-digit day followed by the full
     * month name.
     */
    private fun prepareDate(dateString: String): String {
        val inputFormat = DateFormatterJson
        val outputFormat = SimpleDateFormat("dd MMMM", Locale("ru_RU"))

        return dateString.changeDateFormat(inputFormat, outputFormat)
    }

    override fun requestData() {
        // The coach lookup runs asynchronously and never blocks the booking logic below. Empty
        // result lists are filtered out, so the subscriber runs only when a match exists and
        // always passes true to coachItemEnable.
        employeesInteractor.getEmployees(cacheMode = CacheMode.WITH_BACKUP)
                .observeOn(Schedulers.computation())
                .map {
                    // An empty coachId is rejected so that an empty id on the employee and an
                    // empty id on the view never count as a match.
                    it.filterTo(ArrayList()) { it.coachId.isNotEmpty() && it.coachId == view?.coachId }
                }
                .filter { it.isNotEmpty() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithErrorLogConsumer {
                    view?.coachItemEnable(it.isNotEmpty())
                    it.firstOrNull()?.apply { coachData = this }
                }

        // Signed-in users get a disabled button until requestRecordStatus answers. Guests get the
        // finished or enroll label at once, without a request.
        if (User.instance.isAuthenticated) {
            view.showAppointmentButtonDisabled()
            interactor.requestRecordStatus(view.lessonData.appointmentId)
        } else if (view.isLessonFinished) {
            view.showAppointmentButton(LessonDescriptionSettings.LESSON_FINISHED)
        } else {
            view.showAppointmentButton(LessonDescriptionSettings.ENROLL_LESSON)
        }
        // Availability is requested for every user, and the slot loading animation starts after
        // the request is sent.
        interactor.isLessonAvailable(view.lessonData.appointmentId, view.lessonData.date)
        view.showAvailableSlotsLoadingAnimation()
    }

    override fun receivedLessonAvailable(lessonAvailable: LessonAvailable) {
        view?.hideProgressBar()
        view?.hideRefreshProgressBar()
        lessonAvailableInfo = lessonAvailable
        // Without lessonData the method stops here, after the progress bars are hidden and the
        // answer is saved.
        val lessonData = view?.lessonData ?: return
        // Показываем доступность (ноль или больше)
        if (lessonAvailable.availableSlots != -1 && lessonData.availability != -1) {
            view.showAvailableSlots(lessonAvailable.availableSlots)
        }
        // -2: берём доступность из данных занятия
        if (lessonAvailable.availableSlots == -2 && lessonData.availability != -1) {
            view.showAvailableSlots(lessonData.availability)
        }

        // A booked user keeps the record info and the current button.
        if (lessonStatus?.entry == true) return
        // The button is hidden only when all three conditions hold together.
        if (lessonData.availability == -1 && !lessonData.pay && lessonAvailable.shouldHideAppointmentButton) {
            view.hideAppointmentButton()
            return
        }
        // Доступность:
        // - не ноль и есть цена: показываем кнопку "покупка" и цену
        // - равно нулю: показываем кнопку "занятие полностью занято"
        when {
            lessonAvailable.price > 0 && lessonAvailable.availableSlots != 0 -> {
                view.showPaymentButton(lessonAvailable.price)
            }
            lessonAvailable.availableSlots == 0 -> {
                view.showAppointmentButton(LessonDescriptionSettings.NO_SLOTS_AVAILABLE)
            }
            else -> {
                val enrollMessage = if (lessonAvailable.errorMessage.isNotEmpty()) {
                    lessonAvailable.errorMessage
                } else {
                    LessonDescriptionSettings.ENROLL_LESSON
                }
                if (view.isLessonFinished) view.showAppointmentButton(LessonDescriptionSettings.LESSON_FINISHED)
                else view.showAppointmentButton(enrollMessage)
            }
        }

        // This check runs after the when block, so the disabled state overrides whatever button
        // was just chosen.
        if (lessonAvailable.errorCode == LessonDescriptionSettings.LESSONS_FINISHED_ERROR_CODE) {
            view.showAppointmentButtonDisabled()
            return
        }

        // Неавторизованному пользователю всегда показываем кнопку записи
        if (!User.instance.isAuthenticated) {
            view.showAppointmentButton(LessonDescriptionSettings.ENROLL_LESSON)
        }
    }

    override fun userNotauthorized() {
        view?.hideProgressBar()
        view?.showAppointmentButton(LessonDescriptionSettings.ENROLL_LESSON)
    }

    override fun receivedLessonStatus(lessonStatus: LessonStatus) {
        view?.hideProgressBar()
        this.lessonStatus = lessonStatus
        // When entry is false, the view is left as it is.
        if (lessonStatus.entry) view?.showRecordInfo()
    }

    /**
     * Login comes first. After that, access decides between the agreement dialog, a direct booking
     * and the full error.
     */
    override fun subscribeClicked() {
        if (!User.instance.isAuthenticated) {
            router.openLogin()
            return
        }
        lessonAvailableInfo?.also {
            if (it.access) {
                if (it.agreementText.isNotEmpty()) {
                    showAgreementDialog(it.agreementText)
                } else {
                    subscribe()
                }
            } else {
                showFullError()
            }
        }
    }

    /**
     * Only the positive button books the lesson. The cancel button closes the dialog with no other
     * action.
     */
    private fun showAgreementDialog(agreementText: String) {
        view?.showDialog(
                title = "",
                message = agreementText,
                negativeButtonMessage = resourcesProvider.getString(R.string.cancel),
                callback = DialogInterface.OnClickListener { _, position ->
                    if (position == DialogInterface.BUTTON_POSITIVE) subscribe()
                })
    }

    override fun errorClicked() {
        showFullError()
    }

    private fun showFullError() {
        // An empty full error text falls back to the generic error.
        lessonAvailableInfo?.also { enrollInfo ->
            if (enrollInfo.errorMessageFull.isEmpty())
                view.showCommonErrorMessage()
            else
                view.showDialog(message = enrollInfo.errorMessageFull)
        }
    }

    /**
     * The progress bar stays visible until one of the result callbacks hides it. This method is
     * also called from the agreement dialog.
     */
    fun subscribe() {
        view.showProgressBar()
        interactor.subscribe(view.lessonData)
    }

    override fun buyClicked() {
        // The price comes from the last availability answer, not from lessonData.
        lessonAvailableInfo?.also {
            val lessonData = view.lessonData
            val trainer = lessonData.trainer
            // If there is no trainer, the coach id and trainer name are empty strings.
            val coach = trainer?.crmId ?: ""
            val description = resourcesProvider.getString(R.string.schedule_lesson_descr_description_with_arguments,
                    lessonData.dateFormatted,
                    lessonData.startTime,
                    lessonData.endTime,
                    trainer?.name ?: ""
            )
            Log.d("lessons", "item description = $description")
            val jsonOptions = JSONObject()
            // The appointment id is passed to pre-payment inside a JSON options string.
            jsonOptions.put("group_appointment_id", lessonData.appointmentId)

            router.openPrePayment(PrePaymentData(OperationType.GROUP_LESSON,
                    lessonData.name,
                    description,
                    lessonData.serviceId,
                    it.price,
                    coach,
                    false,
                    false,
                    "",
                    jsonOptions.toString()))
        }
    }

    override fun calendarClicked() {
       // Does nothing if the view or its lessonData is null.
       view?.lessonData?.apply {
           view?.addToCalendar(this.name, this.date, this.startTime, this.endTime)
        }
    }

    override fun cancelClicked() {
        view.showProgressBar()
        interactor.cancelLessonRecord(view.lessonData.appointmentId)
    }

    /**
     * This is the second step of sharing: shareClicked requests the club name, and this callback
     * builds the invitation text and opens the share dialog.
     */
    override fun clubNameReceived(clubName: String) {
        val lessonData = view.lessonData
        val msg = resourcesProvider.getString(R.string.schedule_lesson_descr_description_invite_with_arguments,
                lessonData.name,
                MonthNameAndDateFormatter.format(lessonData.date),
                lessonData.startTime,
                clubName)

        view.showShareDialog(msg)
    }

    override fun shareClicked() {
        interactor.getClubName()
    }
}
