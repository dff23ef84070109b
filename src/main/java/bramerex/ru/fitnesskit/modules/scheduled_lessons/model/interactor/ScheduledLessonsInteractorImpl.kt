/*
 * Fetches the client's coming lessons over the network and hands the raw DTO to the output
 * unchanged; the mapping happens in the presenter.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.network.ServiceFactory

class ScheduledLessonsInteractorImpl(db: DB) :
        BaseInteractor<ScheduledLessonsInteractorOutput>(db), ScheduledLessonsInteractor {

    override fun requestLessons() {
        // The request runs on an io thread and calls back on the main thread. A failure goes to
        // ErrorHandler before lessonsError, so the presenter can still hide its progress bar.
        ServiceFactory.getScheduledLessonsApiService().getClientLessons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                            interactorOutput.lessonsError()
                        },
                        onNext = { interactorOutput.lessonsReceived(it) })
    }
}
