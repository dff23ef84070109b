/*
 * Callbacks of the pre-payment interactor: the deposits, and the payment outcome split into
 * success, too little money and any other failure.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.model.interactor

import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit

/**
 * Answers of [PrePaymentInteractor].
 */
interface PrePaymentInteractorOutput {

    fun receiveDeposits(deposits: List<Deposit>)

    fun payFromDepositSuccess()

    /** The deposit has too little money for the amount. */
    fun payFromDepositErrorNotEnough()

    fun payFromDepositError()
}
