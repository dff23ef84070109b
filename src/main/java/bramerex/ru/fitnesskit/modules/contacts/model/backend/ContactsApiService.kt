package bramerex.ru.fitnesskit.modules.contacts.model.backend

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import bramerex.ru.fitnesskit.modules.chat.chat.model.entity.ClubIdDto

/**
 * The signed-in client's club on the server. The answer comes as [Response]: callers read the status.
 */
interface ContactsApiService {

    /** Moves the signed-in client to the club; 401 when nobody is signed in. */
    @POST("clients/club/")
    fun changeClub(@Body dto: ClubIdDto): Observable<Response<Void>>
}
