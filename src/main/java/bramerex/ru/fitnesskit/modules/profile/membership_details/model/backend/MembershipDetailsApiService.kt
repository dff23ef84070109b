/*
 * Retrofit call for one membership's details.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail

/** One membership of the signed-in client with its freezing, visits and services. */
interface MembershipDetailsApiService {

    /**
     * The id goes as the membership_id query parameter, and the body parses into MembershipDetail.
     */
    @GET("memberships/details/")
    fun getMembershipDetails(@Query("membership_id") membershipId: String): Observable<MembershipDetail>
}
