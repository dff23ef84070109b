/*
 * Fetches transactions straight from the deposit API that ServiceFactory provides, subscribing on
 * the IO scheduler so the network call runs off the caller's thread. Callers switch back
 * themselves, as DepositPresenterImpl2 does with observeOn.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.modules.profile.deposit.model.dto.TransactionDto
import bramerex.ru.fitnesskit.network.ServiceFactory

class DepositInteractorImpl : DepositInteractor {

    override fun getTransactions(depositId: String): Observable<List<TransactionDto>> =
            ServiceFactory.getDepositApiService().getTransactions(depositId).subscribeOn(Schedulers.io())
}
