/*
 * Builds pre-payment data from the selected club in the database and talks to the pre-payment
 * service to load deposits and to pay from one. getClub reads the database synchronously on the
 * caller's thread. The two network calls run on a new thread and send their results to
 * interactorOutput on the main thread. The payment outcome is chosen from the HTTP status code.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.payment.payment.model.dto.PaymentFormParams
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData
import bramerex.ru.fitnesskit.network.ServiceFactory

class PrePaymentInteractorImpl(db: DB) : BaseInteractor<PrePaymentInteractorOutput>(db), PrePaymentInteractor {

    override fun getClub(): ClubData {
        return ClubData().apply {
            // A null club name or offer URL becomes an empty string, so ClubData never holds null
            // in these fields.
            db.selectedClub.club.let { club ->
                name = club.name ?: ""
                ofertaUrl = club.ofertaUrl ?: ""
            }
        }
    }

    override fun requestDeposits() {
        // On failure only ErrorHandler sees the error, and the output gets no callback.
        ServiceFactory.getPrePaymentApiService().getDeposists()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { error ->
                    ErrorHandler().handle(error)
                }, onNext = { deposits ->
                    interactorOutput.receiveDeposits(deposits)
                })
    }

    override fun payFromDeposit(serviceId: String, amount: Float, sellerId: String, depositId: String, debt: Boolean, orderId: String, orderParameters: String) {
        // The arguments are in a different order from this method's parameters: amount comes
        // first, then serviceId, sellerId, depositId and orderId. The club id is read from the
        // selected club at the moment of the call.
        val paymentInfo = PaymentFormParams(amount, serviceId, sellerId, depositId, orderId, false, false,
                db.selectedClub.club.id, orderParameters, debt)
        ServiceFactory.getPrePaymentApiService().payFromDeposit(paymentInfo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { error ->
                    ErrorHandler().handle(error)
                    interactorOutput.payFromDepositError()
                }, onNext = { response ->
                    when (response.code()) {
                        // Only HTTP_OK counts as success.
                        HTTP_OK -> interactorOutput.payFromDepositSuccess()
                        // A 403 gets its own callback, separate from the generic error, and any
                        // other code such as 500 goes to payFromDepositError.
                        HTTP_FORBIDDEN -> interactorOutput.payFromDepositErrorNotEnough()
                        else -> interactorOutput.payFromDepositError()
                    }
                })
    }

    companion object {
        private const val HTTP_OK = 200
        private const val HTTP_FORBIDDEN = 403
    }
}
