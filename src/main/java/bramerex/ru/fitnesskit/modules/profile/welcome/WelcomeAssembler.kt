/*
 * Wires up the welcome screen: it builds the presenter with a router over the fragment's own
 * navigator and sets it on the fragment. Call it before the presenter is used.
 */
package bramerex.ru.fitnesskit.modules.profile.welcome

import bramerex.ru.fitnesskit.modules.profile.welcome.presenter.WelcomePresenterImpl
import bramerex.ru.fitnesskit.modules.profile.welcome.router.WelcomeRouterImpl
import bramerex.ru.fitnesskit.modules.profile.welcome.view.WelcomeFragment

class WelcomeAssembler {

    fun assemble(view: WelcomeFragment) {
        view.presenter = WelcomePresenterImpl(view, WelcomeRouterImpl(view.fragmentNavigator))
    }
}
