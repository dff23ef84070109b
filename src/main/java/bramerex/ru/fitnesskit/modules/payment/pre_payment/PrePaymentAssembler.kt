/*
 * Wires the pre-payment screen. The presenter gets five parts: the database-backed interactor, the
 * router, the availability interactor, the price breakdown mapper and a resources provider. The
 * availability interactor is created first but receives its output only after the presenter
 * exists, because each holds the other.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor.PaymentAvailableInteractorImpl
import bramerex.ru.fitnesskit.modules.payment.pre_payment.model.interactor.PrePaymentInteractorImpl
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentPresenterImpl
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.mapper.PrePaymentMapperImpl
import bramerex.ru.fitnesskit.modules.payment.pre_payment.router.PrePaymentRouterImpl
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragmentView

class PrePaymentAssembler {

    fun assemble(view: PrePaymentFragmentView) {
        // With no context nothing is wired and the presenter stays unset.
        view.context?.let {
            val interactor = PrePaymentInteractorImpl(FitnessKitApp.components(it).appComponent().db())
            val paymentAvailableInteractor = PaymentAvailableInteractorImpl()
            val presenter = PrePaymentPresenterImpl(interactor, PrePaymentRouterImpl(view.fragmentNavigator),
                    paymentAvailableInteractor, PrePaymentMapperImpl(), ResourcesProviderImpl(it))
            // Closes the cycle: the presenter holds the availability interactor, which now reports
            // back to that same presenter.
            paymentAvailableInteractor.setOutput(presenter)
            presenter.setView(view)
            view.presenter = presenter
        }
    }
}
