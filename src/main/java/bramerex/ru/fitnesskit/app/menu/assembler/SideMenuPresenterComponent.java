/*
 * Declares the Dagger component that builds SideMenuPresenter from SideMenuInteractorComponent and
 * SideMenuPresenterModule, and injects SideMenu and BottomNavigationBar.
 */
package bramerex.ru.fitnesskit.app.menu.assembler;

import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenter;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBar;
import bramerex.ru.fitnesskit.app.menu.view.SideMenu;

@SideMenuPresenterScope
@dagger.Component(dependencies = SideMenuInteractorComponent.class, modules = SideMenuPresenterModule.class)
public interface SideMenuPresenterComponent {

    SideMenuPresenter presenter();

    void inject(SideMenu sideMenu);

    void inject(BottomNavigationBar bottomNavBar);
}
