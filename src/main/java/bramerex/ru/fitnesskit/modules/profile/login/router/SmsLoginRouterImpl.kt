/*
 * Sends the SMS login screen on to the profile data screen.
 */
package bramerex.ru.fitnesskit.modules.profile.login.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl

class SmsLoginRouterImpl(fragmentNavigator: FragmentNavigator)
    : BaseRouterImpl(fragmentNavigator), SmsLoginRouter {

    override fun openUserInputDataModule() {
        // Passes an empty phone, where the phone-entry router passes the entered one.
        fragmentNavigator.navigateToChangeProfile("")
    }
}
