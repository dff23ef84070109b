/*
 * Callbacks through which the card payment interactor hands back the form, a failure or the club.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.model.interactor

import bramerex.ru.fitnesskit.modules.payment.payment.presenter.PaymentFormData
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

/**
 * Answers of [PaymentInteractor].
 */
interface PaymentInteractorOutput {

    fun receivePaymentForm(form: PaymentFormData)

    fun receiveError()

    fun receiveClub(club: ClubData)
}
