/*
 * Drives the payment screen by turning the screen's payment data into interactor requests and
 * interactor callbacks into screen updates. requestData asks for the club and then either starts a
 * fixed-price request or, when the price is not positive, shows the amount-entry form. While the
 * user types, amountChanged checks each edit against the club minimum, and submitAmountFormClicked
 * sends a deposit request with the typed sum. Replies arrive through the PaymentInteractorOutput
 * callbacks. requestData and submitAmountFormClicked dereference the view with !!, so they expect
 * an attached view.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.payment.payment.model.interactor.PaymentInteractor
import bramerex.ru.fitnesskit.modules.payment.payment.model.interactor.PaymentInteractorOutput
import bramerex.ru.fitnesskit.modules.payment.payment.view.PaymentView
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

/**
 * Payment presenter implementation.
 */
class PaymentPresenterImpl(
    interactor: PaymentInteractor,
    private val resourceProvider: ResourcesProviderImpl
) : BasePresenter<PaymentView, PaymentInteractor>(interactor),
    PaymentPresenter,
    PaymentInteractorOutput {

    override fun receiveError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    /**
     * A non-empty link leaves the app for an external browser; otherwise the form is handed to the
     * view, which hides the progress bar once the page finishes loading.
     */
    override fun receivePaymentForm(form: PaymentFormData) {
        if (form.link.isNotEmpty()) {
            view?.openUrlExternal(form.link)
        } else {
            view?.showPaymentForm(form)
        }
    }

    override fun requestData() {
        // The club is requested before the payment data is inspected, so receiveClub is triggered
        // even when no payment data exists.
        interactor.requestClub()
        val paymentData = view!!.getPaymentData()
        paymentData?.let {
            // A price of 0 or less means the sum is not fixed, so the user must enter it; for
            // example, a deposit with price 0 shows the amount form.
            if (paymentData.price > 0) {
                view!!.showProgressBar()
                // Fixed-price path: autosubmit is false, and isDebt is true only for the DEBT
                // operation type.
                interactor.requestData(
                    serviceId = it.serviceId,
                    price = it.price,
                    sellerId = it.sellerId,
                    autosubmit = false,
                    isDebt = (it.operationType == OperationType.DEBT),
                    orderId = it.orderId,
                    isRecurrent = it.isRecurrent,
                    orderParameters = it.orderParameters
                )
            } else {
                view?.showPaymentAmountForm()
                view?.hideAmountValidationError()
            }
        }
    }

    override fun submitAmountFormClicked() {
        try {
            val amountFromForm = view!!.getAmountFromForm()
            // With a minimum of 500, an entry of 300 shows the dialog, while 500 or more proceeds
            // to the request.
            if (amountFromForm < ClubSettings.get().refillDepositMinValue) {
                view?.showDialog(
                    "",
                    resourceProvider.getString(
                        R.string.refill_deposit_minimum_value_message,
                        "${ClubSettings.get().refillDepositMinValue} ${PaymentSettings.CURRENCY_SYMBOL}"
                    )
                )
            } else {
                val paymentData = view!!.getPaymentData()
                paymentData?.let {
                    view!!.showProgressBar()
                    // Top-up path: the deposit id replaces the service id, the typed amount
                    // replaces the price, and autosubmit is true.
                    interactor.requestData(
                        serviceId = it.depositId,
                        price = amountFromForm,
                        sellerId = it.sellerId,
                        autosubmit = true,
                        isDebt = (it.operationType == OperationType.DEBT),
                        orderId = it.orderId,
                        isRecurrent = it.isRecurrent,
                        orderParameters = it.orderParameters
                    )
                }
            }
        } catch (e: NumberFormatException) {
            // Reached when the field is blank or not a number, because getAmountFromForm parses
            // with toFloat.
            view!!.showToast(resourceProvider.getString(R.string.payment_toast_input_sum))
        }
    }

    override fun receiveClub(club: ClubData) {
        view?.showClub(club)
    }

    override fun amountChanged(amount: String) {
        try {
            // parseInt accepts only whole numbers, so empty text or text such as "12.5" throws and
            // hides the error; the error appears only for whole numbers below the minimum.
            if (Integer.parseInt(amount) < ClubSettings.get().refillDepositMinValue) {
                view?.showAmountValidationError()
            } else {
                view?.hideAmountValidationError()
            }
        } catch (e: NumberFormatException) {
            view?.hideAmountValidationError()
        }
    }

}
