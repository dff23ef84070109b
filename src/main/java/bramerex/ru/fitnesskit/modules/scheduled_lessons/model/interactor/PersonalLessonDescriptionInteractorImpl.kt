/*
 * Sends a personal lesson's cancel or withdraw request and reports the outcome. Both public
 * methods put the appointment id in the request body and share cancel. The request runs on an io
 * thread and its result is delivered on the main thread, so the output may update the view.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDto
import bramerex.ru.fitnesskit.network.ServiceFactory

/** Cancels a personal lesson, or withdraws the request for one; only a 200 counts as done. */
class PersonalLessonDescriptionInteractorImpl(db: DB) :
        BaseInteractor<PersonalLessonDescriptionInteractorOutput>(db), PersonalLessonDescriptionInteractor {

    override fun cancelAppointment(appointmentId: String) {
        cancel(ServiceFactory.getScheduledLessonsApiService().cancelAppointment(ApplyForGroupLessonDto(appointmentId)))
    }

    override fun cancelNotApprovedAppointment(appointmentId: String) {
        cancel(ServiceFactory.getScheduledLessonsApiService().cancelNotApprovedAppointment(ApplyForGroupLessonDto(appointmentId)))
    }

    private fun cancel(request: Observable<Response<Void>>) {
        // Because the reply is a Response, any code other than 200, such as 204 or 400, lands in
        // onNext and counts as an error. Only a network failure reaches onError, which first goes
        // to ErrorHandler.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                            interactorOutput.cancelError()
                        },
                        onNext = { if (it.code() == 200) interactorOutput.cancelSuccess() else interactorOutput.cancelError() })
    }
}
