/*
 * Declares the POST call that loads a coach's services as a category tree.
 */
package bramerex.ru.fitnesskit.modules.team.coach_services.backend

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.entity.Category
import bramerex.ru.fitnesskit.modules.team.coach_services.entity.CoachServicesRequestDto

/** Retrofit interface of a coach's services: one root category with the categories of the coach's products. */
interface CoachServicesApiService {

    /**
     * The body is the request DTO, and the observable emits one root category.
     */
    @POST("coach/services/")
    fun getCoachServices(@Body dto: CoachServicesRequestDto): Observable<Category>
}
