/*
 * Retrofit calls of the category-based shop. Each is a GET filtered by club_id, with service and
 * trainer ids passed as strings. getProducts gives the tree that the categories screens walk. The
 * other two answer for a single service, either across its sellers or for one seller.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.fitnesskit.modules.goods.goods.model.dto.ProductDto
import bramerex.ru.fitnesskit.modules.goods.product_description.model.dto.EmployeeServicesResponse

interface GoodsApiService2 {

    /** The club's goods as one root category with its subcategories and products. */
    @GET("goods/categories/")
    fun getProducts(@Query("club_id") clubId: Int): Observable<CategoryDto>

    /** The prices of a service by the employees who sell it. */
    @GET("goods/employees_prices/")
    fun getServiceTypes(@Query("service_id") serviceId: String,
                        @Query("club_id") clubId: Int): Observable<EmployeeServicesResponse>

    /** The product with the price the client pays now (its marketing price) for that seller. */
    @GET("goods/product/")
    fun getProductItem(@Query("service_id") serviceId: String,
                       @Query("trainer_id") trainerId: String,
                       @Query("club_id") clubId: Int): Observable<ProductDto>
}
