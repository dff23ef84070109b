package bramerex.ru.fitnesskit.app.menu.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import bramerex.ru.fitnesskit.app.menu.model.dto.ClientsCount

/**
 * The clients of a club.
 */
interface ClientsApi {

    @GET("clients/count/")
    fun getClientsCount(@Query("club_id") clubId: Int): Observable<ClientsCount>
}
