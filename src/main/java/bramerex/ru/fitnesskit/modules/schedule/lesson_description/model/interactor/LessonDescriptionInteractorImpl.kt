/*
 * Sends a lesson's booking, booking-status, availability and cancellation requests to the lesson
 * description API service, and turns each HTTP reply into a call on the interactor output. Every
 * request runs on a new thread and delivers its result on the Android main thread, so output
 * callbacks always arrive on the UI thread. A successful booking or cancellation clears the
 * last-loading dates kept by the shared ScheduleLoadingCondition. Status 420 error bodies are
 * parsed with the injected Gson, and club id and name come from the database's selected club.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.interactor

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Date

import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.base.network.dto.ErrorWithMessageDto
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDto
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDtoV2
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.LessonAvailableRequestDto
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity.LessonAvailable
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity.LessonStatus
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.DateFormatterJson

/**
 * The db passed in goes to BaseInteractor, and interactorOutput, which receives every result
 * below, is used from there as well.
 */
class LessonDescriptionInteractorImpl(db: DB,
                                      private val condition: ScheduleLoadingCondition,
                                      private val gson: Gson)
    : BaseInteractor<LessonDescriptionInteractorOutput>(db), LessonDescriptionInteractor {

    override fun subscribe(lesson: TimeTableLessonData) {
        // The club id is read from the selected club at call time, so a booking goes to whichever
        // club is selected when subscribe is called.
        val applyDto = ApplyForGroupLessonDtoV2(lesson.appointmentId, lesson.serviceId, serviceAbonAmount = lesson.serviceId,
                                                clubId = db.selectedClub.club.id)
        ServiceFactory.getLessonDescriptionApiService().applyForGroupLesson_v2(applyDto)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    onError = { e ->
                        ErrorHandler().handle(e)
                        interactorOutput.error()
                    },
                    onNext = { response ->
                        when (response.code()) {
                            200 -> {
                                // The output is notified first, and then the stored last schedule
                                // loading dates are cleared. cancelLessonRecord follows the same
                                // order after a successful cancellation.
                                interactorOutput.applyGroupLessonSuccess()
                                condition.cleanAllLastScheduleLoadingDate()
                            }
                            // Status 405 is reported as no free slots left. Status 403 gives
                            // applyError an empty message, so no server text reaches the output.
                            405 -> interactorOutput.availableSlotsFinishedError()
                            403 -> interactorOutput.applyError("")
                            420 -> {
                                // Any failure while reading or parsing the body yields an empty
                                // message instead of an exception. This includes a missing or
                                // empty body, where fromJson returns null and reading message from
                                // it throws inside the try. Booking errors use the message field
                                // of ErrorWithMessageDto.
                                val message = try {
                                    val body = response.errorBody()?.string() ?: ""
                                    gson.fromJson(body, ErrorWithMessageDto::class.java).message ?: ""
                                } catch (e: Exception) {
                                    ""
                                }
                                interactorOutput.applyError(message)
                            }
                            else -> {
                                // Any code not matched above, for example 500, becomes the generic
                                // error.
                                interactorOutput.error()
                            }
                        }
                    }
            )
    }

    /**
     * Unlike booking and cancelling, a network failure or an unexpected status here reports
     * lightError rather than error.
     */
    override fun requestRecordStatus(appointmentId: String) {
        val dto = ApplyForGroupLessonDto(appointmentId)
        ServiceFactory.getLessonDescriptionApiService().getRecordStatus(dto)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onError = { e ->
                            ErrorHandler().handle(e)
                            interactorOutput.lightError()
                        },
                        onNext = { response ->
                            when (response.code()) {
                                200 -> {
                                    // A 200 reply without a body is reported as
                                    // LessonStatus(false).
                                    interactorOutput.receivedLessonStatus(response.body() ?: LessonStatus(false))
                                }
                                // On 401 the output is told first, and then the shared User is
                                // marked unauthenticated and persisted through db.
                                401 -> {
                                    interactorOutput.userNotauthorized()
                                    with(User.instance) {
                                        isAuthenticated = false
                                        db.persistUser()
                                    }
                                }
                                else -> {
                                    // The status goes into the logged text, for example "Unknown
                                    // error: 500".
                                    ErrorHandler().handle("Unknown error: " + response.code())
                                    interactorOutput.lightError()
                                }
                            }
                        }
                )
    }

    /**
     * The date is sent in the format produced by DateFormatterJson, together with the selected
     * club's id.
     */
    override fun isLessonAvailable(appointmentId: String, date: Date) {
        val clubId = db.selectedClub.club.id

        val formattedDate = DateFormatterJson.format(date)
        val dto = LessonAvailableRequestDto(appointmentId, formattedDate, clubId)
        ServiceFactory.getLessonDescriptionApiService().lessonAvailable(dto)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onError = { e ->
                            interactorOutput.receivedLessonAvailable(LessonAvailable.EMPTY)
                            ErrorHandler().handle(e)
                        },
                        onNext = { i ->
                            interactorOutput.receivedLessonAvailable(
                                    LessonAvailable(i.access,
                                    i.price,
                                    // -2 marks missing slot information
                                    i.availableSlots ?: -2,
                                    i.errorCode ?: 0,
                                    i.errorMessage ?: "",
                                    i.errorMessageFull ?: Settings.COMMON_ERROR_MESSAGE,
                                    i.agreementText ?: "",
                                    i.shouldHideAppointmentButton
                                )
                            )
                        }
                )
    }

    override fun cancelLessonRecord(appointmentId: String) {
        val dto = ApplyForGroupLessonDto(appointmentId)
        ServiceFactory.getLessonDescriptionApiService().cancelLesson(dto)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onError = { e ->
                            interactorOutput.error()
                            ErrorHandler().handle(e)
                        },
                        onNext = { response ->
                            when (response.code()) {
                                200 -> {
                                    interactorOutput.lessonCancelled()
                                    condition.cleanAllLastScheduleLoadingDate()
                                }
                                // Statuses 402, 403 and 404 call the no-argument
                                // lessonCancelError. Only 420 passes a server message.
                                402, 403, 404 -> interactorOutput.lessonCancelError()
                                420 -> {
                                    val message = try {
                                        val body = response.errorBody()?.string() ?: ""
                                        // Cancellation reads fullMessage, unlike booking, which
                                        // reads message. A missing or unparsable body still falls
                                        // back to an empty string.
                                        gson.fromJson(body, ErrorWithMessageDto::class.java).fullMessage ?: ""
                                    } catch (e: Exception) {
                                        ""
                                    }

                                    interactorOutput.lessonCancelError(message)
                                }
                                else -> {
                                    interactorOutput.error()
                                }
                            }
                        }
                )
    }

    /**
     * This runs synchronously with no network call, and a null club name is passed on as an empty
     * string.
     */
    override fun getClubName() {
        val clubName = db.getSelectedClub().club.name ?: ""
        interactorOutput.clubNameReceived(clubName)
    }
}
