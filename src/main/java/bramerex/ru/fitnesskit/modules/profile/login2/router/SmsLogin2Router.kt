/*
 * Two exits: the SMS code screen, or the profile data screen, both for the entered phone.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.router

import bramerex.ru.fitnesskit.base.BaseRouter

/**
 * Where the phone-entry login screen leads.
 */
interface SmsLogin2Router : BaseRouter {

    fun openSmsInput(phoneNumber: String)

    fun openUserInputData(phoneNumber: String)
}
