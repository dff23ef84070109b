/*
 * Builds the object graph from one AppModule and serves it through the AppComponent accessors.
 * Builder requires the module, the constructor wires every provider once in initialize, and each
 * accessor just calls its provider. Every provider is wrapped in DoubleCheck, so the first call
 * builds the object and later calls return that same instance, including when it is reached
 * through another object's dependencies.
 */
package bramerex.ru.fitnesskit.app.dagger;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.error.ErrorHandler;
import bramerex.ru.fitnesskit.fcm.FcmTokenManager;
import bramerex.ru.fitnesskit.user.UserManager;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<DB> provideDBProvider;

  private Provider<FcmTokenManager> provideFcmTokenManagerProvider;

  private Provider<UserManager> provideUserManagerProvider;

  private final DaggerAppComponent appComponent = this;

  private DaggerAppComponent(AppModule appModuleParam) {

    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unused")
  private void initialize(final AppModule appModuleParam) {
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    this.provideErrorHandlerProvider = DoubleCheck.provider(AppModule_ProvideErrorHandlerFactory.create(appModuleParam));
    // Order matters: each provider is created after the ones it receives, because the factory
    // keeps the reference it is given; passing a still-null field would make its get() fail later.
    this.provideDBProvider = DoubleCheck.provider(AppModule_ProvideDBFactory.create(appModuleParam, provideErrorHandlerProvider));
    this.provideFcmTokenManagerProvider = DoubleCheck.provider(AppModule_ProvideFcmTokenManagerFactory.create(appModuleParam, provideDBProvider, provideErrorHandlerProvider, provideContextProvider));
    this.provideUserManagerProvider = DoubleCheck.provider(AppModule_ProvideUserManagerFactory.create(appModuleParam, provideDBProvider));
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public ErrorHandler errorHandler() {
    return provideErrorHandlerProvider.get();
  }

  @Override
  public DB db() {
    return provideDBProvider.get();
  }

  @Override
  public FcmTokenManager fcmTokenManager() {
    return provideFcmTokenManagerProvider.get();
  }

  @Override
  public UserManager userManager() {
    return provideUserManagerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here with a NullPointerException rather than at build time.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if appModule(...) was never called.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
