/*
 * Singleton-scoped Dagger component over AppModule. It exposes the app-wide objects to the
 * components that depend on it, such as the side menu and contacts interactor graphs.
 */
package bramerex.ru.fitnesskit.app.dagger;

import android.content.Context;

import javax.inject.Singleton;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.error.ErrorHandler;
import bramerex.ru.fitnesskit.fcm.FcmTokenManager;
import bramerex.ru.fitnesskit.user.UserManager;

@Singleton
@dagger.Component(modules = AppModule.class)
public interface AppComponent {

    Context context();

    ErrorHandler errorHandler();

    DB db();

    FcmTokenManager fcmTokenManager();

    UserManager userManager();
}
