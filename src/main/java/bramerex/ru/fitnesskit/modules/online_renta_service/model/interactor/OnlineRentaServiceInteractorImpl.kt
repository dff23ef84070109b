/*
 * Loads room types for the club currently selected in the shared DB and reports them to the
 * interactor output, which the base class supplies. requestAllRooms returns at once, and the
 * result or error arrives later.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.online_renta_service.model.entity.GetOnlineRentaServiceRequestBody
import bramerex.ru.fitnesskit.network.ServiceFactory

class OnlineRentaServiceInteractorImpl(db: DB) : BaseInteractor<OnlineRentaServiceInteractorOutput>(db),
        OnlineRentaServiceInteractor {

    override fun requestAllRooms() {
        val clubId = db.selectedClub.club.id
        val body = GetOnlineRentaServiceRequestBody(clubId)
        // The request runs on a fresh thread and callbacks move to the main thread, so the output
        // can update views; on failure the output's error() runs before the error handler.
        ServiceFactory.onlineRentaService.getRoomsTypes(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    interactorOutput.error()
                    ErrorHandler().handle(it)
                }, onNext = {
                    interactorOutput.roomsReceived(it.rooms)
                })
    }

}
