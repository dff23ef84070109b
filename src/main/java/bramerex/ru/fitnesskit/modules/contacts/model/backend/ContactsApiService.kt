package bramerex.ru.fitnesskit.modules.contacts.model.backend

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import bramerex.ru.fitnesskit.modules.chat.chat.model.entity.ClubIdDto

/**
 * Moves the signed-in client to another club of the network.
 */
interface ContactsApiService {

    @POST("client/club/")
    fun changeClub(@Body dto: ClubIdDto): Observable<Response<Any>>
}
