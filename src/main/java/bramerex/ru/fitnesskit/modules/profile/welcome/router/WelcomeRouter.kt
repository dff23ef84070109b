package bramerex.ru.fitnesskit.modules.profile.welcome.router

import bramerex.ru.fitnesskit.base.BaseRouter

interface WelcomeRouter : BaseRouter {

    /** The signed-in client goes on to the account. */
    fun openAccount()
}
