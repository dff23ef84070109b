/*
 * Loads the sign-in page first, then logs in with the code it returns.
 */
package bramerex.ru.fitnesskit.modules.profile.oauth.presenter

/**
 * Actions of the OAuth sign-in screen.
 */
interface OAuthLoginPresenter {

    fun requestData()

    fun login(authCode: String)
}
