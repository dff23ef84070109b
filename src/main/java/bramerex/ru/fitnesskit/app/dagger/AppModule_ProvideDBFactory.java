/*
 * Adapts AppModule.provideDB to Dagger's Factory interface. Each get() asks the ErrorHandler
 * provider for a handler and forwards it, so any sharing of the handler comes from that provider.
 * The static provideDB lets callers skip the factory instance and throws at once if the module
 * returns null.
 */
package bramerex.ru.fitnesskit.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.error.ErrorHandler;

public final class AppModule_ProvideDBFactory implements Factory<DB> {
  private final AppModule module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public AppModule_ProvideDBFactory(
      AppModule module, Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DB get() {
    return provideDB(module, errorHandlerProvider.get());
  }

  public static AppModule_ProvideDBFactory create(
      AppModule module, Provider<ErrorHandler> errorHandlerProvider) {
    return new AppModule_ProvideDBFactory(module, errorHandlerProvider);
  }

  public static DB provideDB(AppModule instance, ErrorHandler errorHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideDB(errorHandler));
  }
}
