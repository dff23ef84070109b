/*
 * Retrofit endpoint for the club's payment availability. The raw Response wrapper lets the caller
 * read the status code and a possibly empty body.
 */
package bramerex.ru.fitnesskit.modules.payment.payment_available.model.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.payment.payment_available.model.dto.PaymentAvailability
import retrofit2.Response
import retrofit2.http.GET

/** Retrofit interface of the payment availability of the club. */
interface PaymentAvailableApiService {

    @GET("payment/available/")
    fun isPaymentAvailable(): Observable<Response<PaymentAvailability>>
}
