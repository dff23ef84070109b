/*
 * Binds SideMenuPresenter to SideMenuPresenterImpl over the interactor from the component's
 * dependency.
 */
package bramerex.ru.fitnesskit.app.menu.assembler;

import dagger.Module;
import dagger.Provides;

import bramerex.ru.fitnesskit.app.menu.model.interactor.SideMenuInteractor;
import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenter;
import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenterImpl;

@Module
public class SideMenuPresenterModule {

    /**
     * Unscoped, so every request, each inject call included, builds a new presenter.
     */
    @Provides
    public SideMenuPresenter providePresenter(SideMenuInteractor interactor) {
        return new SideMenuPresenterImpl(interactor);
    }
}
