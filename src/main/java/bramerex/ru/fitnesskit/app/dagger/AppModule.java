/*
 * Supplies the app-wide objects to Dagger: the Context passed to the constructor, an ErrorHandler,
 * a DB built on that handler, and token and user managers built on the DB. Every method is a
 * singleton provider, so the component builds each object once and gives the same instance to all
 * dependents.
 */
package bramerex.ru.fitnesskit.app.dagger;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.error.ErrorHandler;
import bramerex.ru.fitnesskit.fcm.FcmTokenManager;
import bramerex.ru.fitnesskit.user.UserManager;

@dagger.Module
@Deprecated
class AppModule {

    private Context appContext;

    public AppModule(Context context) {
        appContext = context;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return appContext;
    }

    @Provides
    @Singleton
    public ErrorHandler provideErrorHandler() {
        return new ErrorHandler();
    }

    @Provides
    @Singleton
    public DB provideDB(ErrorHandler errorHandler) {
        return new DB(errorHandler);
    }

    @Provides
    @Singleton
    public FcmTokenManager provideFcmTokenManager(DB db, ErrorHandler errorHandler, Context appContext) {
        return new FcmTokenManager(db, errorHandler, appContext);
    }

    @Provides
    @Singleton
    public UserManager provideUserManager(DB db) {
        // Uses the stored field rather than an injected Context; both hold the constructor's
        // context.
        return new UserManager(db, appContext);
    }

}
