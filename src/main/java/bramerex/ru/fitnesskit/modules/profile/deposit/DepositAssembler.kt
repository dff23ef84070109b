/*
 * Wires the deposit screen of the list design. It builds a DepositPresenterImpl2 with a new
 * DepositInteractorImpl and a DepositRouterImpl on the fragment's navigator, then stores it in
 * view.presenter; DepositFragment calls this from initPresenter.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit

import bramerex.ru.fitnesskit.modules.profile.deposit.model.interactor.DepositInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.DepositPresenterImpl2
import bramerex.ru.fitnesskit.modules.profile.deposit.router.DepositRouterImpl
import bramerex.ru.fitnesskit.modules.profile.deposit.view.DepositFragment

class DepositAssembler {

    fun assemble(view: DepositFragment) {
        view.presenter = DepositPresenterImpl2(view, DepositInteractorImpl(), DepositRouterImpl(view.fragmentNavigator))
    }
}
