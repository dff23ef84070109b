/*
 * Turns the data form's exits into navigation: a sign-up moves to the SMS code screen for the
 * given phone, and a saved profile hands over to the navigator's pending module.
 */
package bramerex.ru.fitnesskit.modules.profile.inputdata.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view.SmsInputFragment

class UserInputDataRouterImpl(fragmentNavigator: FragmentNavigator)
    : BaseRouterImpl(fragmentNavigator), UserInputDataRouter {

    override fun openSmsInput(phone: String) {
        fragmentNavigator.changeFragment(SmsInputFragment(phone))
    }

    override fun openPendingModule() {
        fragmentNavigator.openPendingModule()
    }
}
