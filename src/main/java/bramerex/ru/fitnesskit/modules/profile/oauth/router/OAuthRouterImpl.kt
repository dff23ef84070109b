/*
 * Sends the client to the profile editor through the shared fragment navigator, with an empty
 * string as its argument.
 */
package bramerex.ru.fitnesskit.modules.profile.oauth.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl

class OAuthRouterImpl(fragmentNavigator: FragmentNavigator)
    : BaseRouterImpl(fragmentNavigator), OAuthRouter {

    override fun openUserInputData() {
        fragmentNavigator.navigateToChangeProfile("")
    }
}
