/*
 * Drives the pre-payment screen: it reads the pending purchase from the view, shows the price and
 * item lines, loads the user's deposits, and sends payment either to card checkout or to a deposit
 * debit. Card payment runs through cardPayClicked, which asks the availability interactor;
 * paymentAvailableReceived then opens the payment screen. Deposit payment runs from a chosen
 * deposit to payFromDeposit, whose success and error callbacks hide the progress bar and show a
 * dialog. The cached deposits list is filled only by receiveDeposits, so payDepositButtonClicked
 * sees deposits only after requestData has returned some.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter

import com.yandex.metrica.YandexMetrica
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.payment.payment.model.entity.Payment
import bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor.PaymentAvailableInteractor
import bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor.PaymentAvailableInteractorOutput
import bramerex.ru.fitnesskit.modules.payment.pre_payment.model.interactor.PrePaymentInteractor
import bramerex.ru.fitnesskit.modules.payment.pre_payment.model.interactor.PrePaymentInteractorOutput
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.DepositItem
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.mapper.PrePaymentMapper
import bramerex.ru.fitnesskit.modules.payment.pre_payment.router.PrePaymentRouter
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentView
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit

/**
 * Re-reads the data from the view on every access; when it is null, the handlers that use it do
 * nothing.
 */
private val PrePaymentView.prePaymentData: PrePaymentData? get() = getPrePaymentData()

class PrePaymentPresenterImpl(interactor: PrePaymentInteractor,
                              private val router: PrePaymentRouter,
                              private val paymentAvailableInteractor: PaymentAvailableInteractor,
                              private val mapper: PrePaymentMapper,
                              private val resourceProvider: ResourcesProviderImpl) :
        BasePresenter<PrePaymentView, PrePaymentInteractor>(interactor), PrePaymentPresenter,
        PrePaymentInteractorOutput, PaymentAvailableInteractorOutput {

    // Replaced as a whole on each receiveDeposits call and stays empty until the first result
    // arrives.
    private var deposits = mutableListOf<Deposit>()

    override fun cardPayClicked() {
        view.prePaymentData?.let {
            // A zero or negative price, for example 0, shows the incorrect-price dialog and never
            // contacts the interactor.
            if (it.price > 0) {
                view.showProgressBar()
                // The answer comes back through paymentAvailableReceived or paymentAvailableError,
                // and both hide the progress bar shown above.
                paymentAvailableInteractor.isPaymentAvailable()
            } else {
                view.showDialog("", resourceProvider.getString(R.string.payment_alert_message_not_correct_price))
            }
        }
    }

    override fun paymentAvailableReceived(available: Boolean) {
        view?.apply {
            hideProgressBar()
            if (available) {
                val preData = prePaymentData
                // The data is read again at callback time, so if the view no longer supplies it,
                // the progress bar just hides and nothing opens.
                if (preData != null) {
                    router.openPayment(Payment(
                            preData.operationType,
                            preData.serviceId, "", preData.price,
                            preData.sellerId, preData.isRecurrent,
                            preData.orderId, preData.orderParameters))
                }
            } else {
                showDialog("", resourceProvider.getString(R.string.payment_alert_message_not_pay_in_app))
            }
        }
    }

    override fun paymentAvailableError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun payByDepositClicked() {
        // Membership purchases are refused only when the setting forbids deposit payment for them;
        // every other case opens the choice dialog.
        if (!PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT && view?.prePaymentData?.isMembership == true) {
            view?.showDialog("", resourceProvider.getString(R.string.membership_payment_from_deposit_disabled))
            return
        }
        view?.showDepositChoiceDialog()
    }

    override fun depositForPaySelected(depositId: String) {
        view.prePaymentData?.let {
            if (it.price > 0) {
                view.showProgressBar()
                // The debt flag is true only for OperationType.DEBT, and the result arrives
                // through one of the payFromDeposit callbacks.
                interactor.payFromDeposit(it.serviceId, it.price, it.sellerId, depositId, it.operationType == OperationType.DEBT, it.orderId, it.orderParameters)
            } else {
                view.showDialog("", resourceProvider.getString(R.string.payment_alert_message_not_correct_price))
            }
        }
    }

    override fun requestData() {
        val club = interactor.getClub()
        view.showClub(club)
        val prePaymentData = view?.prePaymentData

        if (prePaymentData != null) {
            val price = prePaymentData.price
            val itemName = prePaymentData.itemName
            // The price line joins the amount and currency symbol with a space, so a price of 1500
            // becomes "1500" followed by the symbol.
            view?.showBranches(
                    mapper.map(
                            "$price ${PaymentSettings.CURRENCY_SYMBOL}",
                            itemName,
                            view.prePaymentData?.getItems() ?: emptyList()))
        }
        // Deposits are requested even when there is no pre-payment data, and the result is
        // delivered to receiveDeposits.
        interactor.requestDeposits()
    }

    override fun receiveDeposits(deposits: List<Deposit>) {
        this.deposits.clear()
        this.deposits.addAll(deposits)
        view?.showDeposits(mapDeposits(deposits))
    }

    override fun payDepositButtonClicked() {
        // Checks the cached list, so before the first receiveDeposits call this always reports
        // that no account exists.
        if (deposits.count() == 0) {
            view?.showDialog(
                    "",
                    resourceProvider.getString(R.string.payment_you_dont_have_personal_account))
        } else {
            view?.showDepositChoiceDialog()
        }
    }

    private fun getDepositAmount(deposit: Deposit): String {
        // Hidden balances produce an empty amount text.
        if (PaymentSettings.HIDE_DEPOSIT_BALANCE) return ""
        // A bonus deposit with balance 200 renders as "200" and the bonus symbol; any other
        // deposit uses the currency symbol.
        val amountSymbol = if (deposit.bonus) PaymentSettings.BONUS_SYMBOL else PaymentSettings.CURRENCY_SYMBOL
        return "${deposit.balance} $amountSymbol"
    }

    private fun mapDeposits(deposits: List<Deposit>): List<DepositItem> {
        val depositItems = mutableListOf<DepositItem>()

        deposits.forEach {
            // nameFormatted is the name followed by a colon, for example "Main" becomes "Main:".
            depositItems.add(DepositItem(
                    it.name,
                    "${it.name}:",
                    getDepositAmount(it),
                    it.id,
                    it.bonus
            ))
        }
        // The first deposit is shown as selected by default
        if (depositItems.size > 0) depositItems[0].doneVisible = true
        return depositItems
    }

    override fun payFromDepositError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun payFromDepositErrorNotEnough() {
        view?.hideProgressBar()
        view?.showDialog(
                "",
                resourceProvider.getString(R.string.payment_Insufficient_funds_on_the_account))
    }

    override fun payFromDepositSuccess() {
        view?.hideProgressBar()
        // When there is no operation type, the suffix is empty and the bare event name is
        // reported.
        val orderType: String = view?.prePaymentData?.operationType?.operationTypeName ?: ""
        YandexMetrica.reportEvent(MetricaEvent.DEPOSIT_PAYMENT_SUCCESS + orderType)
        view?.showDialog(
                "",
                resourceProvider.getString(R.string.payment_alert_message_payment_is_successfull))
        // The view goes back right after the success dialog is requested.
        view?.back()
    }
}
