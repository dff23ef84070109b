/*
 * Asks the payment-availability service whether payment is allowed and reports the answer to the
 * interactor output as a boolean, or as an error when the request itself fails. The request runs
 * on a new thread and its result is delivered on the Android main thread.
 */
package bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.payment.payment_available.model.dto.PaymentAvailability
import bramerex.ru.fitnesskit.network.ServiceFactory

/**
 * No database is given to the base class, since this interactor uses only the network.
 */
class PaymentAvailableInteractorImpl : BaseInteractor<PaymentAvailableInteractorOutput>(null), PaymentAvailableInteractor {
    override fun isPaymentAvailable() {
        ServiceFactory.getPaymentAvailableService().isPaymentAvailable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { error ->
                    ErrorHandler().handle(error)
                    interactorOutput.paymentAvailableError()
                }, onNext = { response ->
                    when (response.code()) {
                        // A 200 reply with no body counts as payment available.
                        200 -> interactorOutput.paymentAvailableReceived(response.body()?.paymentAvailable ?: true)
                        // A 404 also counts as available, while any other code, such as 500,
                        // reports false.
                        404 -> interactorOutput.paymentAvailableReceived(true)
                        else -> interactorOutput.paymentAvailableReceived(false)
                    }
                })
    }
}
