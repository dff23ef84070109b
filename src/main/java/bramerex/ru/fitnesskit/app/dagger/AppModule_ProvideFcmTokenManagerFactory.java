/*
 * Adapts AppModule.provideFcmTokenManager to a Factory that holds three upstream providers. Each
 * get() resolves a DB, an ErrorHandler and a Context from them, then hands all three to the
 * module. The static method does the module call and the null check, so it can be used without a
 * factory instance.
 */
package bramerex.ru.fitnesskit.app.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.error.ErrorHandler;
import bramerex.ru.fitnesskit.fcm.FcmTokenManager;

public final class AppModule_ProvideFcmTokenManagerFactory implements Factory<FcmTokenManager> {
  private final AppModule module;

  private final Provider<DB> dbProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFcmTokenManagerFactory(
      AppModule module,
      Provider<DB> dbProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FcmTokenManager get() {
    // Arguments are evaluated left to right, so the DB provider runs before the ErrorHandler one;
    // with the component's wiring, the first DB request can itself be what builds the shared
    // ErrorHandler.
    return provideFcmTokenManager(module, dbProvider.get(), errorHandlerProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideFcmTokenManagerFactory create(
      AppModule module,
      Provider<DB> dbProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFcmTokenManagerFactory(module, dbProvider, errorHandlerProvider, contextProvider);
  }

  public static FcmTokenManager provideFcmTokenManager(
      AppModule instance, DB db, ErrorHandler errorHandler, Context appContext) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideFcmTokenManager(db, errorHandler, appContext));
  }
}
