/*
 * Builds one SideMenuInteractor from an AppComponent and a SideMenuInteractorModule and hands it
 * out through interactor(). The Builder collects both inputs and then calls the private
 * constructor, which wires the providers in initialize. Two small providers fetch DB and
 * FcmTokenManager from the AppComponent only when asked. The module factory combines them, and a
 * DoubleCheck wrapper keeps the first result for the component's whole lifetime.
 */
package bramerex.ru.fitnesskit.app.menu.assembler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;
import bramerex.ru.fitnesskit.app.menu.model.interactor.SideMenuInteractor;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.fcm.FcmTokenManager;

public final class DaggerSideMenuInteractorComponent implements SideMenuInteractorComponent {
  private Provider<DB> dbProvider;

  private Provider<FcmTokenManager> fcmTokenManagerProvider;

  private Provider<SideMenuInteractor> provideSideMenuInteractorProvider;

  private final DaggerSideMenuInteractorComponent sideMenuInteractorComponent = this;

  private DaggerSideMenuInteractorComponent(SideMenuInteractorModule sideMenuInteractorModule,
                                            AppComponent appComponentParam) {

    initialize(sideMenuInteractorModule, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SideMenuInteractorModule sideMenuInteractorModule,
                          final AppComponent appComponentParam) {
    // These providers only hold the AppComponent, so db() and fcmTokenManager() are not called
    // until the interactor is first requested.
    this.dbProvider = new DbProvider(appComponentParam);
    this.fcmTokenManagerProvider = new FcmTokenManagerProvider(appComponentParam);
    // DoubleCheck.provider caches the first interactor the factory returns, so every later
    // interactor() call returns that same object and DB and FcmTokenManager are fetched once.
    this.provideSideMenuInteractorProvider = DoubleCheck.provider(SideMenuInteractorModule_ProvideSideMenuInteractorFactory.create(sideMenuInteractorModule, dbProvider, fcmTokenManagerProvider));
  }

  @Override
  public SideMenuInteractor interactor() {
    return provideSideMenuInteractorProvider.get();
  }

  private static final class DbProvider implements Provider<DB> {
    private final AppComponent appComponent;

    DbProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DB get() {
      // checkNotNullFromComponent throws NullPointerException when the AppComponent returns null,
      // so a missing DB fails here rather than inside the interactor.
      return Preconditions.checkNotNullFromComponent(appComponent.db());
    }
  }

  private static final class FcmTokenManagerProvider implements Provider<FcmTokenManager> {
    private final AppComponent appComponent;

    FcmTokenManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FcmTokenManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.fcmTokenManager());
    }
  }

  public static final class Builder {
    private SideMenuInteractorModule sideMenuInteractorModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder sideMenuInteractorModule(SideMenuInteractorModule sideMenuInteractorModule) {
      // A null module is rejected right away, so the only way to get the default module is to skip
      // this call.
      this.sideMenuInteractorModule = Preconditions.checkNotNull(sideMenuInteractorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module has a no-argument constructor and is created when absent, but the AppComponent
     * has no default: checkBuilderRequirement throws IllegalStateException if appComponent(...)
     * was never called.
     */
    public SideMenuInteractorComponent build() {
      if (sideMenuInteractorModule == null) {
        this.sideMenuInteractorModule = new SideMenuInteractorModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSideMenuInteractorComponent(sideMenuInteractorModule, appComponent);
    }
  }
}
