/*
 * After the OAuth sign-in, the client goes on to enter their profile data.
 */
package bramerex.ru.fitnesskit.modules.profile.oauth.router

import bramerex.ru.fitnesskit.base.BaseRouter

/**
 * Where the OAuth sign-in leads.
 */
interface OAuthRouter : BaseRouter {

    fun openUserInputData()
}
