/*
 * Base for the menus' data source: the two void requests report through the
 * SideMenuInteractorOutput that BaseInteractor is typed with, while requestClub hands back an
 * Observable.
 */
package bramerex.ru.fitnesskit.app.menu.model.interactor;

import bramerex.ru.fitnesskit.app.club.Club;
import bramerex.ru.fitnesskit.base.BaseInteractor;
import bramerex.ru.fitnesskit.db.DB;
import io.reactivex.Observable;

/**
 * What the menus show besides their items: the unread notifications, the clients in the club, the club.
 */
public abstract class SideMenuInteractor extends BaseInteractor<SideMenuInteractorOutput> {

    /**
     * The DB goes to BaseInteractor.
     */
    public SideMenuInteractor(DB db) {
        super(db);
    }

    public abstract void requestUnreadMessages();

    public abstract void requestClientsCount();

    public abstract Observable<Club> requestClub();
}
