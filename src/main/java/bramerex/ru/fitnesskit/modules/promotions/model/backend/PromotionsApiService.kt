/*
 * Fetches a club's promotions by club id, and every field of the returned items may be null.
 */
package bramerex.ru.fitnesskit.modules.promotions.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import bramerex.ru.fitnesskit.modules.promotions.model.dto.PromotionDto

interface PromotionsApiService {

    @GET("promotions/")
    fun getPromotions(@Query("club_id") clubId: Int): Observable<List<PromotionDto>>
}
