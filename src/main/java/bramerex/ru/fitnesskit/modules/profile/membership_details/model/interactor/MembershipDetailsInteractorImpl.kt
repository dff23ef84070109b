/*
 * Fetches a membership on the io scheduler and delivers the result on the main thread to the
 * output set on BaseInteractor.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.network.ServiceFactory

class MembershipDetailsInteractorImpl(db: DB) : BaseInteractor<MembershipDetailsInteractorOutput>(db),
    MembershipDetailsInteractor {

    override fun requestMembershipDetails(id: String) {
        // Each call starts a new request. With no output set the answer is dropped, and an error
        // goes to ErrorHandler before the output hears of it.
        ServiceFactory.getMembershipDetailsApiService().getMembershipDetails(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { interactorOutput?.receivedMembershipDetails(it) },
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.errorMembershipDetails()
                }
            )
    }
}
