package bramerex.ru.fitnesskit.modules.profile.deposit.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.profile.deposit.model.dto.TransactionDto

/**
 * The transactions of the client's deposits.
 */
interface DepositInteractor {

    /** Newest first. */
    fun getTransactions(depositId: String): Observable<List<TransactionDto>>
}
