package bramerex.ru.fitnesskit.app.menu.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.app.club.Club
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.messages.model.interactor.NotificationsInteractor
import bramerex.ru.fitnesskit.network.ServiceFactory

class SideMenuInteractorImpl(
    db: DB,
    private val notificationsInteractor: NotificationsInteractor
) : SideMenuInteractor(db) {

    /** Counts the notifications not read yet, first from the stored ones, then from the server's. */
    override fun requestUnreadMessages() {
        notificationsInteractor.requestNotifications()
            .map { notifications -> notifications.count { !it.isRead } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { interactorOutput?.receivedUnreadMessagesCount(it) }
            )
    }

    override fun requestClientsCount() {
        db.getSelectedClubIdAsync()
            .flatMap { ServiceFactory.getClientsApi().getClientsCount(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { interactorOutput?.clientCountReceived(it.count) }
            )
    }

    override fun requestClub(): Observable<Club> =
        db.getSelectedClubIdAsync().map { id -> db.createRealm().use { it.where(Club::class.java).equalTo("id", id).findFirst()!! } }
}
