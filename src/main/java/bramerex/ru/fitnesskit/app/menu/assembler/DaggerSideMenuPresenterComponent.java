/*
 * Builds one SideMenuPresenter on top of a SideMenuInteractorComponent and injects it into
 * SideMenu and BottomNavigationBar views. The Builder needs the interactor component and creates
 * the presenter module if none is given. In initialize, InteractorProvider pulls the interactor
 * from the other component, and the presenter factory is wrapped in DoubleCheck. Because of that
 * wrapper, presenter() and both inject methods all use the same presenter instance.
 */
package bramerex.ru.fitnesskit.app.menu.assembler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.app.menu.model.interactor.SideMenuInteractor;
import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenter;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBar;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBar_MembersInjector;
import bramerex.ru.fitnesskit.app.menu.view.SideMenu;
import bramerex.ru.fitnesskit.app.menu.view.SideMenu_MembersInjector;

public final class DaggerSideMenuPresenterComponent implements SideMenuPresenterComponent {
  private Provider<SideMenuPresenter> providePresenterProvider;

  private Provider<SideMenuInteractor> interactorProvider;

  private final DaggerSideMenuPresenterComponent sideMenuPresenterComponent = this;

  private DaggerSideMenuPresenterComponent(SideMenuPresenterModule sideMenuPresenterModule,
                                           SideMenuInteractorComponent sideMenuInteractorComponentParam) {

    initialize(sideMenuPresenterModule, sideMenuInteractorComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SideMenuPresenterModule sideMenuPresenterModule,
                          final SideMenuInteractorComponent sideMenuInteractorComponentParam) {
    // The interactor is read from the parent component only when the presenter is first built, so
    // a component can be created before its interactor is ever needed.
    this.interactorProvider = new InteractorProvider(sideMenuInteractorComponentParam);
    // Caching with DoubleCheck means a SideMenu and a BottomNavigationBar injected from one
    // component share a single presenter. A second component built from a new Builder gets its own
    // presenter.
    this.providePresenterProvider = DoubleCheck.provider(SideMenuPresenterModule_ProvidePresenterFactory.create(sideMenuPresenterModule, interactorProvider));
  }

  @Override
  public SideMenuPresenter presenter() {
    return providePresenterProvider.get();
  }

  @Override
  public void inject(SideMenu sideMenu) {
    injectSideMenu(sideMenu);
  }

  @Override
  public void inject(BottomNavigationBar bottomNavBar) {
    injectBottomNavigationBar(bottomNavBar);
  }

  /**
   * The members injector stores the cached presenter into the view's presenter field, and the view
   * is returned unchanged.
   */
  private SideMenu injectSideMenu(SideMenu instance) {
    SideMenu_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private BottomNavigationBar injectBottomNavigationBar(BottomNavigationBar instance) {
    BottomNavigationBar_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private static final class InteractorProvider implements Provider<SideMenuInteractor> {
    private final SideMenuInteractorComponent sideMenuInteractorComponent;

    InteractorProvider(SideMenuInteractorComponent sideMenuInteractorComponent) {
      this.sideMenuInteractorComponent = sideMenuInteractorComponent;
    }

    @Override
    public SideMenuInteractor get() {
      // The interactor component's result is null-checked, and a null value throws
      // NullPointerException here.
      return Preconditions.checkNotNullFromComponent(sideMenuInteractorComponent.interactor());
    }
  }

  public static final class Builder {
    private SideMenuPresenterModule sideMenuPresenterModule;

    private SideMenuInteractorComponent sideMenuInteractorComponent;

    private Builder() {
    }

    public Builder sideMenuPresenterModule(SideMenuPresenterModule sideMenuPresenterModule) {
      this.sideMenuPresenterModule = Preconditions.checkNotNull(sideMenuPresenterModule);
      return this;
    }

    public Builder sideMenuInteractorComponent(
        SideMenuInteractorComponent sideMenuInteractorComponent) {
      this.sideMenuInteractorComponent = Preconditions.checkNotNull(sideMenuInteractorComponent);
      return this;
    }

    /**
     * The interactor component is required: build throws IllegalStateException if
     * sideMenuInteractorComponent(...) was not called, while a missing presenter module is
     * replaced by a new default one.
     */
    public SideMenuPresenterComponent build() {
      if (sideMenuPresenterModule == null) {
        this.sideMenuPresenterModule = new SideMenuPresenterModule();
      }
      Preconditions.checkBuilderRequirement(sideMenuInteractorComponent, SideMenuInteractorComponent.class);
      return new DaggerSideMenuPresenterComponent(sideMenuPresenterModule, sideMenuInteractorComponent);
    }
  }
}
