package bramerex.ru.fitnesskit.app.menu.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenter;

public final class SideMenu_MembersInjector implements MembersInjector<SideMenu> {
  private final Provider<SideMenuPresenter> presenterProvider;

  public SideMenu_MembersInjector(Provider<SideMenuPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SideMenu> create(Provider<SideMenuPresenter> presenterProvider) {
    return new SideMenu_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SideMenu instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SideMenu instance, SideMenuPresenter presenter) {
    instance.presenter = presenter;
  }
}
