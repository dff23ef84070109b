/*
 * Retrofit endpoints of online materials, each an RxJava Observable of raw DTOs: the category
 * list, and the materials of one category for one club.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

import bramerex.ru.fitnesskit.modules.online_materials.model.dto.OnlineCategoriesDto
import bramerex.ru.fitnesskit.modules.online_materials.model.dto.OnlineMaterialsDto

interface OnlineMaterialService {

    @GET("online_materials/categories/")
    fun getOnlineMaterialCategories(): Observable<OnlineCategoriesDto>

    /**
     * Both arguments are sent as the query parameters category and club_id.
     */
    @GET("online_materials/")
    fun getOnlineMaterial(@Query("category") category: String,
                          @Query("club_id") clubId: Int): Observable<OnlineMaterialsDto>
}
