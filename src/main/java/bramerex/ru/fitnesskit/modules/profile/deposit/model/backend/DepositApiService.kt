/*
 * One GET returns the transactions of the deposit whose id is sent as the deposit_id query
 * parameter. Through Retrofit's RxJava adapter, the whole list arrives as a single Observable
 * emission.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.model.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.profile.deposit.model.dto.TransactionDto
import retrofit2.http.GET
import retrofit2.http.Query

/** Retrofit interface of the deposits' transactions. */
interface DepositApiService {

    @GET("deposits/transactions/")
    fun getTransactions(@Query("deposit_id") depositId: String): Observable<List<TransactionDto>>
}
