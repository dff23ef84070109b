/*
 * Retrofit interface for the clients endpoints; each call's request runs when its Observable is
 * subscribed to.
 */
package bramerex.ru.fitnesskit.app.menu.model.backend

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.fitnesskit.app.menu.model.dto.ClientsCount
import bramerex.ru.fitnesskit.modules.search_client.model.dto.ClientDto
import bramerex.ru.fitnesskit.modules.search_client.model.entity.Value

/**
 * The clients of a club.
 */
interface ClientsApi {

    /**
     * Sends the club as a query parameter: clubId 12 gives clients/count/?club_id=12, relative to
     * the Retrofit base URL.
     */
    @GET("clients/count/")
    fun getClientsCount(@Query("club_id") clubId: Int): Observable<ClientsCount>

    /** The clients whose name or phone holds the typed text. */
    @POST("clients/search/")
    fun getClients(@Body value: Value): Observable<List<ClientDto>>
}
