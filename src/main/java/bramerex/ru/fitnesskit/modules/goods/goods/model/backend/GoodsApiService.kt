/*
 * One club's products as a flat list, parsed straight into the Realm Product entity instead of a
 * DTO.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.Product

interface GoodsApiService {

    /** All products of the club's shop. */
    @GET("goods/")
    fun getProducts(@Query("club_id") clubId: Int): Observable<List<Product>>
}
