/*
 * Wires the membership details screen. It builds an interactor over the app database, a resources
 * provider and a router bound to the fragment, then passes all three to the presenter and links
 * presenter and view in both directions.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor.MembershipDetailsInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.MembershipDetailsPresenterImpl2
import bramerex.ru.fitnesskit.modules.profile.membership_details.router.MembershipDetailsRouterImpl
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsFragment2

class MembershipDetailsAssembler2 {

    fun assemble(view: MembershipDetailsFragment2) {
        // With no context, as when the fragment is not attached, nothing is built and
        // view.presenter stays unset.
        view.context?.let { context ->

            val interactor = MembershipDetailsInteractorImpl(FitnessKitApp.components(context).appComponent().db())

            val provider = ResourcesProviderImpl(context)

            val router = MembershipDetailsRouterImpl(view)

            val presenter = MembershipDetailsPresenterImpl2(interactor, provider, router)

            presenter.setView(view)

            view.presenter = presenter

        }
    }
}
