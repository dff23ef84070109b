/*
 * Factory that turns the module's provideSideMenuInteractor into a Provider. It holds the module
 * and the providers for DB and FcmTokenManager, and get() pulls both values and passes them to the
 * module method. The factory itself does no caching; the component wraps it in DoubleCheck.
 */
package bramerex.ru.fitnesskit.app.menu.assembler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.app.menu.model.interactor.SideMenuInteractor;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.fcm.FcmTokenManager;

public final class SideMenuInteractorModule_ProvideSideMenuInteractorFactory implements Factory<SideMenuInteractor> {
  private final SideMenuInteractorModule module;

  private final Provider<DB> dbProvider;

  private final Provider<FcmTokenManager> fcmTokenManagerProvider;

  public SideMenuInteractorModule_ProvideSideMenuInteractorFactory(SideMenuInteractorModule module,
      Provider<DB> dbProvider, Provider<FcmTokenManager> fcmTokenManagerProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.fcmTokenManagerProvider = fcmTokenManagerProvider;
  }

  @Override
  public SideMenuInteractor get() {
    // Both dependency providers are read on every call, so calling get() directly, without the
    // component's cache, builds a new interactor each time.
    return provideSideMenuInteractor(module, dbProvider.get(), fcmTokenManagerProvider.get());
  }

  public static SideMenuInteractorModule_ProvideSideMenuInteractorFactory create(
      SideMenuInteractorModule module, Provider<DB> dbProvider,
      Provider<FcmTokenManager> fcmTokenManagerProvider) {
    return new SideMenuInteractorModule_ProvideSideMenuInteractorFactory(module, dbProvider, fcmTokenManagerProvider);
  }

  /**
   * Static entry that both get() and callers holding ready values can use. A null result from the
   * module method throws NullPointerException through checkNotNullFromProvides.
   */
  public static SideMenuInteractor provideSideMenuInteractor(SideMenuInteractorModule instance,
      DB db, FcmTokenManager fcmTokenManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSideMenuInteractor(db, fcmTokenManager));
  }
}
