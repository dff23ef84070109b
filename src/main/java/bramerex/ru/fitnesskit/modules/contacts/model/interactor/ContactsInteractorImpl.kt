/*
 * Builds the contacts screen's club list from the local database and switches the selected club,
 * both locally and on the server. requestClubs maps each stored club to ClubData, flags the one
 * matching the persisted selection and passes the list to interactorOutput. changeClub writes the
 * new selection to the database and to ClubSettings. requestToChangeClub and changeClubBackend
 * send the same changeClub request: the first reports to interactorOutput on the main thread, the
 * second returns a Boolean stream to the caller.
 */
package bramerex.ru.fitnesskit.modules.contacts.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.chat.chat.model.entity.ClubIdDto
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData
import bramerex.ru.fitnesskit.network.ServiceFactory

class ContactsInteractorImpl(db: DB) : ContactsInteractor(db) {

    override fun requestClubs() {
        val selectedClubId = db.getSelectedClub().club.id
        // No scheduler is set, so loading and mapping run on the calling thread.
        Observable.fromIterable(db.loadClubs())
                .map { it ->
                    val clubData = ClubData(
                            it.id,
                            it.name ?: "",
                            it.address ?: "",
                            it.phoneNumberFormatted ?: "",
                            it.vkNewsDomain ?: "",
                            it.instagramDomain ?: "",
                            it.website ?: "",
                            it.workTime ?: "",
                            it.displayText ?: "",
                            it.latitude,
                            it.longitude,
                            it.contactsLineImage,
                            false,
                            it.ofertaUrl ?: "",
                            it.postHeader ?: ""
                    )
                    // Every club starts unflagged; any club whose id equals the stored selection
                    // is flagged, so duplicate ids would flag more than one.
                    if (clubData.id == selectedClubId) {
                        clubData.isSelectedClub = true
                    }
                    return@map clubData
                }.toList()
                .subscribeBy(
                        onError = { t -> ErrorHandler().handle(t) },
                        onSuccess = {
                            interactorOutput?.receivedClubsData(it)
                        })
    }

    override fun changeClub(id: Int) {
        val club = db.findClubObject(id)
        // The database is updated before ClubSettings, so both end up holding the same id.
        db.persistSelectedClub(club)
        ClubSettings.selectedClubId = id
    }

    override fun requestToChangeClub(club: ClubData) {
        val request = ServiceFactory.contactsApiService
                .changeClub(ClubIdDto(club.id))
                .subscribeOn(Schedulers.newThread())
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())

        request
                .subscribeBy(
                        onError = { t ->
                            ErrorHandler().handle(t)
                            interactorOutput?.requestChangeClubError()
                        },
                        onNext = {
                            when (it.code()) {
                                HttpURLConnection.HTTP_OK -> interactorOutput?.canChangeClub(club)
                                // Both 200 and 401 count as permission to switch; any other code,
                                // such as 500, goes to requestChangeClubError.
                                HttpURLConnection.HTTP_UNAUTHORIZED -> interactorOutput?.canChangeClub(club)
                                else -> interactorOutput?.requestChangeClubError()
                            }
                        }
                )
    }

    override fun changeClubBackend(club: ClubData) : Observable<Boolean> {
        val request = ServiceFactory.contactsApiService
                .changeClub(ClubIdDto(club.id))
                .subscribeOn(Schedulers.io())
                .map {
                    // Uses the same rule as requestToChangeClub: 200 or 401 gives true, and any
                    // other status gives false.
                    return@map when(it.code()) {
                        HttpURLConnection.HTTP_OK -> true
                        HttpURLConnection.HTTP_UNAUTHORIZED -> true
                        else -> false
                    }
                }.onErrorReturn {
                    // Any error in the request or the mapping becomes true, so subscribers never
                    // get onError from this chain.
                    return@onErrorReturn true
                }
        return request
    }
}
