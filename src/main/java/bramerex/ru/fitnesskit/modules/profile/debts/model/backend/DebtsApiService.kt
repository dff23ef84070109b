/*
 * Retrofit endpoints of the debts screens; each returns an RxJava Observable of the parsed body.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST

import bramerex.ru.fitnesskit.modules.profile.debts.model.dto.DebtDtoList
import bramerex.ru.fitnesskit.modules.profile.debts.model.dto.OrderDto

/** The signed-in client's unpaid documents, and an order that pays all of them. */
interface DebtsApiService {

    @GET("debts/")
    fun getDebt(): Observable<DebtDtoList>

    /**
     * A POST with no body; the server makes one order covering all the debts.
     */
    @POST("debts/order/")
    fun getOrderForAllDebts(): Observable<OrderDto>
}
