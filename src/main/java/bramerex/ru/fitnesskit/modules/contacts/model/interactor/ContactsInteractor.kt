package bramerex.ru.fitnesskit.modules.contacts.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

/**
 * The clubs of the app with their contacts, and switching the client's club.
 */
abstract class ContactsInteractor(db: DB) : BaseInteractor<ContactsInteractorOutput>(db) {

    abstract fun requestClubs()

    /** Makes the club the selected one on this device. */
    abstract fun changeClub(id: Int)

    /** Asks the server whether the signed-in client may switch to the club. */
    abstract fun requestToChangeClub(club: ClubData)

    abstract fun changeClubBackend(club: ClubData): Observable<Boolean>
}
