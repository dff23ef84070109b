/*
 * Declares the two exits of the SMS code screen.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.sms_input.router

import bramerex.ru.fitnesskit.base.BaseRouter

/**
 * Where the SMS code screen leads after a successful sign-in.
 */
interface SmsInputRouter : BaseRouter {

    /**
     * Greets the signed-in client by full name and avatar URL.
     */
    fun openWelcomeFragment(fullName: String, imageUrl: String)

    /** The client has no name yet: the profile data screen. */
    fun openUserInputDataModule()
}
