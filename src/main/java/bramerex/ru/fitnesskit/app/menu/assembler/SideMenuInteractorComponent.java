/*
 * Dagger component that builds the menu interactor from its module and from what AppComponent
 * exposes; other components reach it through interactor().
 */
package bramerex.ru.fitnesskit.app.menu.assembler;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;
import bramerex.ru.fitnesskit.app.menu.model.interactor.SideMenuInteractor;

@SideMenuInteractorScope
@dagger.Component(dependencies = AppComponent.class, modules = SideMenuInteractorModule.class)
public interface SideMenuInteractorComponent {

    SideMenuInteractor interactor();
}
