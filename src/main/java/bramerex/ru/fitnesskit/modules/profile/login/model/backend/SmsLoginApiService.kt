/*
 * Describes the three POST calls of the SMS sign-in. getSecretCode's answer has no body type
 * (Void), while both sign-in calls return the client's profile in SmsLoginResponse. The club
 * sign-in sends only the phone, code and club id in SmsLoginWithClubDto; the other two take the
 * wider SmsLoginDto.
 */
package bramerex.ru.fitnesskit.modules.profile.login.model.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.SmsLoginDto
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.SmsLoginResponse
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.SmsLoginWithClubDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit interface of the sign-in by an SMS code. The answers come as [Response], so callers read the status
 * themselves; a successful sign-in also sets the session cookie.
 */
interface SmsLoginApiService {

    /** Sends a code to the phone; the client's data in the body registers a new client. */
    @POST("login/sms/code/")
    fun getSecretCode(@Body dto: SmsLoginDto): Observable<Response<Void>>

    /**
     * Sends the phone with smsCode filled in.
     */
    @POST("login/sms/")
    fun loginBySms(@Body dto: SmsLoginDto): Observable<Response<SmsLoginResponse>>

    /** 403 for a wrong code, 404 for a phone the club does not know. */
    @POST("login/sms/club/")
    fun loginBySmsToClub(@Body dto: SmsLoginWithClubDto): Observable<Response<SmsLoginResponse>>
}
