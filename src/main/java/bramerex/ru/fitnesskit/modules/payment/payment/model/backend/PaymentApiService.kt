package bramerex.ru.fitnesskit.modules.payment.payment.model.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.payment.payment.model.dto.PaymentFormParams
import bramerex.ru.fitnesskit.modules.payment.payment.model.dto.PaymentFormResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** Retrofit interface of the card payment. */
interface PaymentApiService {

    /** Makes an unpaid payment and answers with its form at the card gateway. */
    @POST("payment/form/")
    fun getPaymentForm(@Body params: PaymentFormParams): Observable<PaymentFormResponse>
}
