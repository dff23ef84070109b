/*
 * Fetches the debt list and a combined payment order from the debts API service and passes the
 * results to interactorOutput. Each request subscribes on a new thread and observes on the Android
 * main thread, so output callbacks run on the UI thread. requestData converts the response with
 * the injected mapper before calling receivedDebts. requestOrderForAllDebts builds an Order with
 * null fields defaulted and calls orderReceived, or on failure calls requestOrderError and then
 * ErrorHandler.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.debts.model.dto.DebtDtoList
import bramerex.ru.fitnesskit.modules.profile.debts.model.entity.Order
import bramerex.ru.fitnesskit.modules.profile.debts.model.mapper.DebtDtoMapper
import bramerex.ru.fitnesskit.network.ServiceFactory

class DebtsInteractorImpl(
    db: DB,
    private val mapper: DebtDtoMapper
) : BaseInteractor<DebtsInteractorOutput>(db), DebtsInteractor {

    /**
     * On failure only ErrorHandler runs, and interactorOutput gets no callback.
     */
    override fun requestData() {
        ServiceFactory.getDebtsApiService().getDebt()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = {
                    interactorOutput.receivedDebts(mapper.map(it))
                }
            )
    }

    override fun requestOrderForAllDebts() {
        ServiceFactory.getDebtsApiService().getOrderForAllDebts()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // A null id becomes 0, a null orderId becomes "" and a null amount becomes 0f. The
                // presenter reads an empty orderId as "no order made".
                Order(
                    id = it.id ?: 0,
                    orderId = it.orderId ?: "",
                    amount = it.amount ?: 0.toFloat()
                )
            }
            .subscribeBy(
                onError = {
                    interactorOutput.requestOrderError()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    interactorOutput.orderReceived(it)
                }
            )
    }
}
