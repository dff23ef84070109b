/*
 * Wires the membership details screen. The interactor gets the database, and the presenter gets
 * the interactor and a router built on the fragment itself; then the view and presenter are linked
 * both ways.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor.MembershipDetailsInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.MembershipDetailsPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.membership_details.router.MembershipDetailsRouterImpl
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsFragment

class MembershipDetailsAssembler {

    fun assemble(view: MembershipDetailsFragment) {
        // Without a context nothing is wired.
        val context = view.context ?: return
        val interactor = MembershipDetailsInteractorImpl(FitnessKitApp.components(context).appComponent().db())
        val presenter = MembershipDetailsPresenterImpl(interactor, MembershipDetailsRouterImpl(view))
        presenter.setView(view)
        view.presenter = presenter
    }
}
