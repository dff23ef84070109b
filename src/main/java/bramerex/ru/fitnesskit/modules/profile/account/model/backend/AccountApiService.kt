/*
 * Retrofit declarations of the account endpoints; each call gives an RxJava Observable that emits
 * the parsed answer.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import bramerex.ru.fitnesskit.modules.profile.account.model.dto.AccountResponse

/** The signed-in client's profile: memberships, deposits, services, debts, bonuses; and the exit. */
interface AccountApiService {

    /**
     * Fetches the whole profile in one request, parsed into AccountResponse with nullable fields.
     */
    @GET("account/")
    fun getFullProfile(): Observable<AccountResponse>

    /** Ends the session; the device stops getting the client's notifications. */
    @POST("account/exit/")
    fun exitFromUserAccount(@Query("device_id") deviceId: String): Observable<Any>
}
