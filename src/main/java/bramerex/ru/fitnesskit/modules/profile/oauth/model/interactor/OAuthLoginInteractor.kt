package bramerex.ru.fitnesskit.modules.profile.oauth.model.interactor

import io.reactivex.Observable

/**
 * The sign-in through the club's OAuth page.
 */
interface OAuthLoginInteractor {

    /** The sign-in page of the selected club. */
    fun getOAuthLink(): Observable<String>

    /** Signs in with the code the sign-in page returned; the client is stored. */
    fun login(authCode: String): Observable<Unit>
}
