/*
 * Wires the passport check screen. The interactor is built first and the presenter over it; then
 * the presenter is set as the interactor's output.
 */
package bramerex.ru.fitnesskit.modules.verification_passport

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractorImpl
import bramerex.ru.fitnesskit.modules.verification_passport.presenter.VerificationPassportPresenterImpl
import bramerex.ru.fitnesskit.modules.verification_passport.router.VerificationPassportRouterImpl
import bramerex.ru.fitnesskit.modules.verification_passport.view.VerificationPassportFragment

class VerificationPassportAssembler {

    fun assemble(view: VerificationPassportFragment) {
        // requireContext throws when the fragment is not attached, so this must run after attach.
        val interactor = VerificationInteractorImpl(FitnessKitApp.components(view.requireContext()).appComponent().db())
        val presenter = VerificationPassportPresenterImpl(view, interactor, VerificationPassportRouterImpl(view.fragmentNavigator))
        // Without this, the interactor's answers reach no one; the presenter has to exist first,
        // which fixes the order.
        interactor.setOutput(presenter)
        view.presenter = presenter
    }
}
