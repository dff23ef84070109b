/*
 * Retrofit endpoints for paying from a deposit: the client's deposit list, and the payment itself.
 * The payment's body-less answer comes as a raw Response, so the caller can tell a 403 from other
 * codes.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.model.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.payment.payment.model.dto.PaymentFormParams
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** Retrofit interface of the payment from the client's deposits. */
interface PrePaymentApiService {

    @GET("deposits/")
    fun getDeposists(): Observable<List<Deposit>>

    /** 403 when the deposit has too little money. */
    @POST("payment/deposit/")
    fun payFromDeposit(@Body params: PaymentFormParams): Observable<Response<Void>>
}
