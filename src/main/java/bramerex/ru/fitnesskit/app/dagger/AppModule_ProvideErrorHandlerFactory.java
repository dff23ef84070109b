/*
 * Adapts AppModule.provideErrorHandler to a Factory. Each get() calls the module again, and the
 * null check turns a null result into an immediate exception. A single shared handler exists only
 * because the component wraps this factory in DoubleCheck.
 */
package bramerex.ru.fitnesskit.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import bramerex.ru.fitnesskit.error.ErrorHandler;

public final class AppModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  private final AppModule module;

  public AppModule_ProvideErrorHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandler get() {
    return provideErrorHandler(module);
  }

  public static AppModule_ProvideErrorHandlerFactory create(AppModule module) {
    return new AppModule_ProvideErrorHandlerFactory(module);
  }

  public static ErrorHandler provideErrorHandler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler());
  }
}
