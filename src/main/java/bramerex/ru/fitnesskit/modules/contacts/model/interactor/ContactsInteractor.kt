/*
 * Abstract contract for the contacts screen's club data, built on BaseInteractor with the
 * database. Local reads and writes go through requestClubs and changeClub. The server move comes
 * in two forms: requestToChangeClub reports to the output, and changeClubBackend returns its
 * answer as an Observable.
 */
package bramerex.ru.fitnesskit.modules.contacts.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

abstract class ContactsInteractor(db: DB) : BaseInteractor<ContactsInteractorOutput>(db) {

    /** The stored clubs go to [ContactsInteractorOutput.receivedClubsData], the selected one flagged. */
    abstract fun requestClubs()

    /** Stores the club as the selected one. */
    abstract fun changeClub(id: Int)

    /** Asks the server to move the client to the club; the answer goes to the output. */
    abstract fun requestToChangeClub(club: ClubData)

    /** Asks the server to move the client to the club: true when the club may be changed. */
    abstract fun changeClubBackend(club: ClubData): Observable<Boolean>
}
