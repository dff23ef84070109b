/*
 * Passes the continue press straight to the router. The view is kept by the base presenter and is
 * not used here.
 */
package bramerex.ru.fitnesskit.modules.profile.welcome.presenter

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.modules.profile.welcome.router.WelcomeRouter
import bramerex.ru.fitnesskit.modules.profile.welcome.view.WelcomeView

class WelcomePresenterImpl(
    view: WelcomeView,
    private val router: WelcomeRouter
) : BasePresenter2<WelcomeView>(view), WelcomePresenter {

    override fun continueBtnClicked() {
        router.openAccount()
    }
}
