/*
 * Both calls pass the club id as a query parameter. One fetches the address of the sign-in page,
 * and the other trades the code from that page for the client's profile.
 */
package bramerex.ru.fitnesskit.modules.profile.oauth.model.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.profile.oauth.model.dto.OAuthLinkDto
import bramerex.ru.fitnesskit.modules.profile.oauth.model.dto.UserDto
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Retrofit interface of the OAuth sign-in; a successful sign-in sets the session cookie. */
interface OAuthLoginApiService {

    @GET("oauth/link/")
    fun getOAuthLink(@Query("club_id") clubId: Int): Observable<OAuthLinkDto>

    /**
     * Sent as a POST, with the code in the query string and no body.
     */
    @POST("oauth/login/")
    fun loginByOAuth(@Query("club_id") clubId: Int, @Query("authorization_code") authCode: String): Observable<UserDto>
}
