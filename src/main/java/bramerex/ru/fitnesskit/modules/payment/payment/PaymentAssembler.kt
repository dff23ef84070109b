/*
 * Wires the card payment screen. The interactor gets the app database, and the presenter gets that
 * interactor plus a resources provider. View and presenter are then linked both ways.
 */
package bramerex.ru.fitnesskit.modules.payment.payment

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.payment.payment.model.interactor.PaymentInteractorImpl
import bramerex.ru.fitnesskit.modules.payment.payment.presenter.PaymentPresenterImpl
import bramerex.ru.fitnesskit.modules.payment.payment.view.PaymentFragment

class PaymentAssembler {

    fun assemble(view: PaymentFragment) {
        // With no context, as on a detached fragment, nothing is wired and the presenter stays
        // unset.
        view.context?.let {
            val interactor = PaymentInteractorImpl(FitnessKitApp.components(it).appComponent().db())
            val presenter = PaymentPresenterImpl(interactor, ResourcesProviderImpl(it))
            presenter.setView(view)
            view.presenter = presenter
        }
    }
}
