/*
 * Fetches the signed-in client's card, and the request carries no club or client parameter.
 */
package bramerex.ru.fitnesskit.modules.qr_code.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import bramerex.ru.fitnesskit.modules.qr_code.model.dto.ClientCardDto

interface QRCodeApiService {

    @GET("client/card/")
    fun getClientCard(): Observable<ClientCardDto>
}
