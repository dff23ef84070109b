/*
 * Factory that adapts the presenter module's providePresenter to a Provider, fetching the
 * interactor from its provider on each get() and passing it to the module.
 */
package bramerex.ru.fitnesskit.app.menu.assembler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.app.menu.model.interactor.SideMenuInteractor;
import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenter;

public final class SideMenuPresenterModule_ProvidePresenterFactory implements Factory<SideMenuPresenter> {
  private final SideMenuPresenterModule module;

  private final Provider<SideMenuInteractor> interactorProvider;

  public SideMenuPresenterModule_ProvidePresenterFactory(SideMenuPresenterModule module,
      Provider<SideMenuInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SideMenuPresenter get() {
    // No caching here: each get() asks the interactor provider again and builds a new presenter,
    // and the single instance comes from DoubleCheck in the component.
    return providePresenter(module, interactorProvider.get());
  }

  public static SideMenuPresenterModule_ProvidePresenterFactory create(
      SideMenuPresenterModule module, Provider<SideMenuInteractor> interactorProvider) {
    return new SideMenuPresenterModule_ProvidePresenterFactory(module, interactorProvider);
  }

  /**
   * checkNotNullFromProvides turns a null presenter from the module into a NullPointerException,
   * so callers never receive null.
   */
  public static SideMenuPresenter providePresenter(SideMenuPresenterModule instance,
      SideMenuInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor));
  }
}
