/*
 * Declares the Retrofit endpoint that posts a club id body to rooms/get_types/ and emits the
 * parsed room-type list as an RxJava Observable.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.model.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.online_renta_service.model.dto.ListRooms
import bramerex.ru.fitnesskit.modules.online_renta_service.model.entity.GetOnlineRentaServiceRequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface OnlineRentaServiceApi {
    @POST("rooms/get_types/")
    fun getRoomsTypes(@Body dto: GetOnlineRentaServiceRequestBody): Observable<ListRooms>
}
