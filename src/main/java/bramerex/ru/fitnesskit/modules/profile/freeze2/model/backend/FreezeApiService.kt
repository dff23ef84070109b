/*
 * Three endpoints for membership freezes. Both freezing calls answer with an untyped
 * Observable<Any>, so callers can use only their success or failure.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze2.model.backend

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.entity.Freeze

import bramerex.ru.fitnesskit.modules.profile.freeze2.model.entity.FreezeBody
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.entity.FreezeBody2

/** Freezing a membership of the signed-in client: for a number of days from today, or between two dates. */
interface FreezeApiService {

    /**
     * Freezes the membership for count days; the body carries the membership id and the count.
     */
    @POST("memberships/freeze/")
    fun freezeMemebership(@Body body: FreezeBody): Observable<Any>

    /**
     * Freezes the membership between the body's two dates, which are sent as "yyyy-MM-dd" strings.
     */
    @POST("memberships/freeze/dates/")
    fun freeze2(@Body body: FreezeBody2): Observable<Any>

    /** The membership's freezes, oldest first. */
    @GET("memberships/freezes/")
    fun getFreezes(@Query("membership_id") membershipId: String): Observable<List<Freeze>>
}
