/*
 * Dagger module that makes the side-menu interactor out of the database and the FCM token manager,
 * building a notifications interactor and its mapper inline.
 */
package bramerex.ru.fitnesskit.app.menu.assembler;

import dagger.Module;
import dagger.Provides;

import bramerex.ru.fitnesskit.app.menu.model.interactor.SideMenuInteractor;
import bramerex.ru.fitnesskit.app.menu.model.interactor.SideMenuInteractorImpl;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.fcm.FcmTokenManager;
import bramerex.ru.fitnesskit.modules.messages.model.interactor.NotificationsInteractorImpl;
import bramerex.ru.fitnesskit.modules.messages.model.mapper.NotificationMapperImpl;

@Module
public class SideMenuInteractorModule {

    /**
     * Each call builds a new NotificationsInteractorImpl and NotificationMapperImpl. Under this
     * scope, the component's DoubleCheck wrapper calls it once per component, so all users of that
     * component share one notifications interactor.
     */
    @Provides
    @SideMenuInteractorScope
    public SideMenuInteractor provideSideMenuInteractor(DB db, FcmTokenManager fcmTokenManager){
        return new SideMenuInteractorImpl(db, new NotificationsInteractorImpl(db, fcmTokenManager, new NotificationMapperImpl()));
    }

}
