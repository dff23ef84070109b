/*
 * Leaves the choice to the navigator's pending-module logic and gives it the account module as the
 * one to fall back on.
 */
package bramerex.ru.fitnesskit.modules.profile.welcome.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.app.menu.ModuleTypes
import bramerex.ru.fitnesskit.base.BaseRouterImpl

class WelcomeRouterImpl(fragmentNavigator: FragmentNavigator)
    : BaseRouterImpl(fragmentNavigator), WelcomeRouter {

    override fun openAccount() {
        fragmentNavigator.openPendingModule(ModuleTypes.ACCOUNT)
    }
}
