/*
 * Maps the SMS code screen's exits onto the fragment navigator.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.sms_input.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.profile.welcome.view.WelcomeFragment

class SmsInputRouterImpl(fragmentNavigator: FragmentNavigator)
    : BaseRouterImpl(fragmentNavigator), SmsInputRouter {

    override fun openWelcomeFragment(fullName: String, imageUrl: String) {
        // The welcome screen gets the name and avatar URL through its constructor.
        fragmentNavigator.changeFragment(WelcomeFragment(fullName, imageUrl))
    }

    override fun openUserInputDataModule() {
        // An empty phone here, as in the SMS login router.
        fragmentNavigator.navigateToChangeProfile("")
    }
}
