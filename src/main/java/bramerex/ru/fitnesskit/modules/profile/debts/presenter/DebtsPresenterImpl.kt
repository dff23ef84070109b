/*
 * Runs the debts screen. It asks the interactor for debts and receives results through the
 * DebtsInteractorOutput callbacks. It keeps a copy of the debts, sums their costs and passes the
 * mapped rows to the view. Paying all debts requests an order and then opens pre-payment with a
 * breakdown taken from the stored copy. That copy is filled only by receivedDebts, so an order
 * received before any debts arrive has an empty items list.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.profile.debts.model.entity.DebtEntity
import bramerex.ru.fitnesskit.modules.profile.debts.model.entity.Order
import bramerex.ru.fitnesskit.modules.profile.debts.model.interactor.DebtsInteractor
import bramerex.ru.fitnesskit.modules.profile.debts.model.interactor.DebtsInteractorOutput
import bramerex.ru.fitnesskit.modules.profile.debts.presenter.item.DebtItem
import bramerex.ru.fitnesskit.modules.profile.debts.router.DebtsRouter
import bramerex.ru.fitnesskit.modules.profile.debts.view.DebtsView

class DebtsPresenterImpl(
    interactor: DebtsInteractor,
    private val mapper: DebtUIMapper,
    private val router: DebtsRouter,
    private val resourcesProvider: ResourcesProviderImpl
) : BasePresenter<DebtsView, DebtsInteractor>(interactor), DebtsPresenter, DebtsInteractorOutput {

    /**
     * This cache is filled only in receivedDebts, and orderReceived reads it to build the item
     * breakdown.
     */
    private var debts = mutableListOf<DebtEntity>()

    override fun requestData() {
        view.showProgressBar()
        interactor.requestData()
    }

    override fun receivedDebts(debts: List<DebtEntity>) {
        view?.hideProgressBar()
        // Clearing before adding replaces the cache, so repeated loads do not duplicate entries.
        this.debts.run {
            clear()
            addAll(debts)
        }
        // Float sum rendered with toString: costs 1500.0 and 250.5 give "1750.5", and an empty
        // list gives "0.0".
        var sum = 0f
        debts.forEach {
            sum += it.cost
        }
        view?.updateView(
            info = mapper.map(debts),
            sum = sum.toString()
        )
    }

    override fun payAllDebtsClicked() {
        view.showProgressBar()
        interactor.requestOrderForAllDebts()
    }

    /**
     * The interactor calls this when the order request fails.
     */
    override fun requestOrderError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun orderReceived(order: Order) {
        view?.hideProgressBar()
        // An empty orderId is the interactor's default for a missing value, so the code shows a
        // message instead of navigating.
        if (order.orderId.isEmpty()) {
            view?.showDialog("", resourcesProvider.getString(R.string.profile_debts_alert_message_not_make_order))
        } else {
            router.openPrePayment(
                PrePaymentData(
                    operationType = OperationType.DEBT,
                    itemName = resourcesProvider.getString(R.string.profile_debts_pay_all_debt),
                    itemDescription = "",
                    serviceId = "",
                    price = order.amount,
                    sellerId = "",
                    isMembership = false,
                    isRecurrent = false,
                    orderId = order.orderId,
                    items = debts.map {
                        // Each debt's cost becomes a string through Float.toString, so 250.5
                        // becomes "250.5".
                        PrePaymentData.ItemCost(
                            name = it.name,
                            price = it.cost.toString()
                        )
                    }
                )
            )
        }
    }

    /**
     * Opens pre-payment for one debt row without an order. The row's date becomes the description,
     * its documentId becomes serviceId, and a null cost becomes 0f.
     */
    override fun debtClicked(debtItem: DebtItem) {
        router.openPrePayment(
            PrePaymentData(
                operationType = OperationType.DEBT,
                itemName = debtItem.name,
                itemDescription = debtItem.date,
                serviceId = debtItem.documentId,
                price = debtItem.cost ?: 0f,
                sellerId = "",
                isMembership = false,
                isRecurrent = false,
                orderId = ""
            )
        )
    }
}
