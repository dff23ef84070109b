/*
 * Data side of the pre-payment screen. getClub answers at once, while the other two calls report
 * through PrePaymentInteractorOutput.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.model.interactor

import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

/**
 * The pre-payment: the selected club, the client's deposits and paying from one of them.
 */
interface PrePaymentInteractor {

    fun getClub(): ClubData

    fun requestDeposits()

    fun payFromDeposit(serviceId: String, amount: Float, sellerId: String, depositId: String, debt: Boolean,
                       orderId: String, orderParameters: String)
}
