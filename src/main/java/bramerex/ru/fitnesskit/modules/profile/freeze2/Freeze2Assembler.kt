/*
 * Wires the membership freeze screen together. It builds an interactor over the app database and a
 * presenter over that interactor and a resources provider, then links the presenter and the
 * fragment to each other and creates a router for the fragment.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze2

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.interactor.Freeze2InteractorImpl
import bramerex.ru.fitnesskit.modules.profile.freeze2.presenter.Freeze2PresenterImpl
import bramerex.ru.fitnesskit.modules.profile.freeze2.router.Freeze2RouterImpl
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.Freeze2Fragment

class Freeze2Assembler {

    fun assemble(view: Freeze2Fragment) {
        // Without an attached context nothing is built, so the fragment is left with no presenter.
        val context = view.context ?: return

        val interactor = Freeze2InteractorImpl(FitnessKitApp.components(context).appComponent().db())

        val resourcesProvider = ResourcesProviderImpl(context)
        val presenter = Freeze2PresenterImpl(interactor,resourcesProvider)

        presenter.view = view

        Freeze2RouterImpl(view)

        view.presenter = presenter
    }
}
