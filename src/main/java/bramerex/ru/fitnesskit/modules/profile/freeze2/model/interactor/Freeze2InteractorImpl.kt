/*
 * Sends membership freeze requests to the freeze API and reports the outcome to the inherited
 * interactor output. Both freeze variants subscribe on their own, running the call off the main
 * thread and switching back to it so that successFreeze or errorFreeze runs there. Errors go
 * through ErrorHandler before errorFreeze is called. The freeze-list query instead returns its
 * observable without subscribing, so the caller decides when the request runs.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze2.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.entity.Freeze
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Date
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.entity.FreezeBody
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.entity.FreezeBody2
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.util.DateFormatterJson

class Freeze2InteractorImpl(db: DB) : Freeze2Interactor, BaseInteractor<Freeze2InteractorOutput>(db){

    /**
     * In the day-count variant, the request body carries only the membership id and the number of
     * days.
     */
    override fun freeze(membershipId: String, count: Int) {
        val body = FreezeBody(membershipId, count)
        val observable = ServiceFactory.getFreezeApiService().freezeMemebership(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

        // successFreeze is called once for each emitted response, not only when the stream
        // completes.
        observable.subscribeBy(
            onNext = {
                interactorOutput.successFreeze()
            },
            onError = {
                ErrorHandler().handle(it)
                interactorOutput.errorFreeze()
            }
        )
    }

    /**
     * In the date-range variant, both dates are formatted into strings by DateFormatterJson before
     * they go into the request body.
     */
    override fun freeze(membershipId: String, startDate: Date, endDate: Date) {
        val startDateString = DateFormatterJson.format(startDate)
        val endDateString = DateFormatterJson.format(endDate)
        val body = FreezeBody2(membershipId, startDateString, endDateString)
        val observable = ServiceFactory.getFreezeApiService().freeze2(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribeBy(
            onNext = {
                interactorOutput.successFreeze()
            },
            onError = {
                ErrorHandler().handle(it)
                interactorOutput.errorFreeze()
            }
        )
    }

    override fun freezes(membershipId: String): Observable<List<Freeze>> =
        ServiceFactory.getFreezeApiService().getFreezes(membershipId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
