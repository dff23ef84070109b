/*
 * Fetches a payment form from the payment API for the selected club and passes the result, or an
 * error, to interactorOutput. It also supplies the selected club's name and offer URL. requestData
 * runs the request on a new thread and observes on the Android main thread, so the response
 * mapping, receivePaymentForm and receiveError all run there. A response with no link becomes a
 * form with an empty-string link, and a failure is logged through ErrorHandler before receiveError
 * is called.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.payment.payment.model.dto.PaymentFormParams
import bramerex.ru.fitnesskit.modules.payment.payment.presenter.PaymentFormData
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData
import bramerex.ru.fitnesskit.network.ServiceFactory

class PaymentInteractorImpl(db: DB) :
        BaseInteractor<PaymentInteractorOutput>(db),
        PaymentInteractor {

    override fun requestData(
        serviceId: String,
        amount: Float,
        sellerId: String,
        refillDeposit: Boolean,
        debt: Boolean,
        orderId: String,
        isRecurrent: Boolean,
        orderParameters: String
    ) {
        // A deposit top-up is sent without a service id
        val formServiceId = if (!refillDeposit) serviceId else ""
        // serviceId is always sent as deposit_id, while service_id is blanked for a top-up, and
        // link is always true. For example, refillDeposit true with serviceId "42" sends
        // service_id "" and deposit_id "42".
        ServiceFactory.getPaymentApiService()
                .getPaymentForm(
                        PaymentFormParams(
                                amount,
                                formServiceId,
                                sellerId,
                                serviceId,
                                orderId,
                                true,
                                isRecurrent,
                                db.getSelectedClub().`realmGet$club`().id,
                                orderParameters,
                                debt
                        )
                )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { response ->
                    return@map PaymentFormData(response.form, response.baseUrl, response.link ?: "")
                }
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                            interactorOutput.receiveError()
                        },
                        onNext = { formData ->
                            interactorOutput.receivePaymentForm(formData)
                        }
                )

    }

    /**
     * Runs synchronously: it builds ClubData from the selected club, replaces a null name or offer
     * URL with an empty string, and hands the result straight to interactorOutput.
     */
    override fun requestClub() {
        val clubData = ClubData()
        clubData.name = db.getSelectedClub().`realmGet$club`().name ?: ""
        clubData.ofertaUrl = db.getSelectedClub().`realmGet$club`().ofertaUrl ?: ""
        interactorOutput.receiveClub(clubData)
    }

}
