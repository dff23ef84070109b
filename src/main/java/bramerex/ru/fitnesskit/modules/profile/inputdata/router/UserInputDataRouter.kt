package bramerex.ru.fitnesskit.modules.profile.inputdata.router

import bramerex.ru.fitnesskit.base.BaseRouter

/**
 * Where the client's data form leads.
 */
interface UserInputDataRouter : BaseRouter {

    /** A sign-up goes on to the SMS code. */
    fun openSmsInput(phone: String)

    /** The module that asked for the login. */
    fun openPendingModule()
}
