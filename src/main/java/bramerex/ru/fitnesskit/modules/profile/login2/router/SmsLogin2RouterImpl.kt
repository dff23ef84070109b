/*
 * Maps the phone-entry screen's exits onto the fragment navigator.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view.SmsInputFragment

class SmsLogin2RouterImpl(fragmentNavigator: FragmentNavigator)
    : BaseRouterImpl(fragmentNavigator), SmsLogin2Router {

    override fun openSmsInput(phoneNumber: String) {
        // The same SMS code screen that a sign-up from the data form reaches.
        fragmentNavigator.changeFragment(SmsInputFragment(phoneNumber))
    }

    override fun openUserInputData(phoneNumber: String) {
        // Unlike the other routers here, hands the phone on instead of an empty string.
        fragmentNavigator.navigateToChangeProfile(phoneNumber)
    }
}
