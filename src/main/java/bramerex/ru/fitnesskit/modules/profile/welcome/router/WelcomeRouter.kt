/*
 * Sets out where the client goes from the welcome screen after signing in.
 */
package bramerex.ru.fitnesskit.modules.profile.welcome.router

import bramerex.ru.fitnesskit.base.BaseRouter

interface WelcomeRouter : BaseRouter {

    /** The signed-in client goes on: back to the screen that asked for the login, else to the account. */
    fun openAccount()
}
