/*
 * Drives the passport check screen. It starts the upload through the interactor and, as that
 * interactor's output, receives the server's status and tells the view.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.presenter

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.modules.verification_passport.model.entity.VerificationStatus
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractor
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractorOutput
import bramerex.ru.fitnesskit.modules.verification_passport.router.VerificationPassportRouter
import bramerex.ru.fitnesskit.modules.verification_passport.view.VerificationPassportView

/** The upload shows its progress, then the status the server gives: only "Verified" lets the purchase go on. */
class VerificationPassportPresenterImpl(
        view: VerificationPassportView,
        private val interactor: VerificationInteractor,
        private val router: VerificationPassportRouter
) : BasePresenter2<VerificationPassportView>(view), VerificationPassportPresenter, VerificationInteractorOutput {

    /**
     * Progress shows before the call, and savePassportSuccess hides it.
     */
    override fun savePassport(photoPath: String, address: String) {
        view?.showVerificationProgress()
        interactor.savePassport(photoPath, address)
    }

    override fun savePassportSuccess(status: VerificationStatus) {
        view?.hideVerificationProgress()
        // The match is exact and case-sensitive: "verified" or any in-between state both lead to
        // passportNotVerified.
        if (status.status == "Verified") view?.passportSuccessfulVerified() else view?.passportNotVerified()
    }

    override fun openPrepayment() {
        // With no pre-payment data from the view, nothing happens.
        view?.getPrePaymentInfo()?.let { router.openPrePayment(it) }
    }
}
