/*
 * Dagger factory that wraps AppModule.provideContext as a Factory<Context>. Each get() calls the
 * module method again, so nothing is cached here. Any scoping is applied by the component that
 * uses this factory.
 */
package bramerex.ru.fitnesskit.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

/**
 * Holds no providers because the module method takes no arguments.
 */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AppModule_ProvideContextFactory create(AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    // Rejects a null from the module method, so callers can rely on a non-null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
