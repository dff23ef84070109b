package bramerex.ru.fitnesskit.app.menu

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.menu.assembler.SideMenuInteractorModule
import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenter
import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenterImpl
import bramerex.ru.fitnesskit.app.menu.view.SideMenuView
import bramerex.ru.fitnesskit.base.BaseFragment

/**
 * Gives the "more" screen a menu presenter of its own, so the tab bar keeps its presenter and badges.
 */
open class MoreAssembler {

    fun <F> assemble(fragment: F) where F : BaseFragment<SideMenuPresenter>, F : SideMenuView {
        val appComponent = FitnessKitApp.components(fragment.context).appComponent()
        val interactor = SideMenuInteractorModule().provideSideMenuInteractor(appComponent.db(), appComponent.fcmTokenManager())
        fragment.presenter = SideMenuPresenterImpl(interactor).apply {
            setView(fragment)
            setNavigator(fragment.fragmentNavigator)
        }
    }
}
