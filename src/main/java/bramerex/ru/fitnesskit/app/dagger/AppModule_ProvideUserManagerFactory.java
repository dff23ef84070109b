/*
 * Adapts AppModule.provideUserManager to a Factory: get() fetches a DB from its provider and
 * passes it to the module, and the static method rejects a null manager. The module supplies the
 * context itself, so no Context provider is held here.
 */
package bramerex.ru.fitnesskit.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.user.UserManager;

public final class AppModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final AppModule module;

  private final Provider<DB> dbProvider;

  public AppModule_ProvideUserManagerFactory(AppModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserManager get() {
    return provideUserManager(module, dbProvider.get());
  }

  public static AppModule_ProvideUserManagerFactory create(AppModule module, Provider<DB> dbProvider) {
    return new AppModule_ProvideUserManagerFactory(module, dbProvider);
  }

  public static UserManager provideUserManager(AppModule instance, DB db) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserManager(db));
  }
}
