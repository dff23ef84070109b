/*
 * Declares the SMS login screen's single navigation step.
 */
package bramerex.ru.fitnesskit.modules.profile.login.router

import bramerex.ru.fitnesskit.base.BaseRouter

/**
 * Where the SMS login screen leads after a successful sign-in.
 */
interface SmsLoginRouter : BaseRouter {

    fun openUserInputDataModule()
}
