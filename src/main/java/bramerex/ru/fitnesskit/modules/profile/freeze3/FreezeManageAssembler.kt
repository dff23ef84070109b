/*
 * Builds the presenters for the freeze manage and freeze history screens. Each presenter gets a
 * Freeze2InteractorImpl backed by the app component's database. The manage screen is linked in
 * both directions between interactor, presenter and view, while the history presenter receives its
 * view and interactor in its constructor.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.interactor.Freeze2InteractorImpl
import bramerex.ru.fitnesskit.modules.profile.freeze3.presenter.FreezeHistoryPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.freeze3.presenter.FreezeManagePresenterImpl
import bramerex.ru.fitnesskit.modules.profile.freeze3.view.FreezeHistoryFragment
import bramerex.ru.fitnesskit.modules.profile.freeze3.view.FreezeManageFragment

class FreezeManageAssembler {
    fun assemble(view: FreezeManageFragment){
        // If the fragment is not attached yet, this returns without setting a presenter, so
        // view.presenter stays unset.
        val context = view.context ?: return
        val db = FitnessKitApp.components(context).appComponent().db()
        val freezeInteractor = Freeze2InteractorImpl(db)
        val resourcesProvider = ResourcesProviderImpl(context)
        val presenter = FreezeManagePresenterImpl(freezeInteractor, resourcesProvider)
        // Setting the presenter as the interactor's output lets interactor results reach the
        // presenter.
        freezeInteractor.output = presenter
        presenter.view = view
        view.presenter = presenter
    }

    fun assembleHistory(view: FreezeHistoryFragment) {
        // Unlike assemble, requireContext throws if the fragment is detached instead of returning
        // quietly.
        val db = FitnessKitApp.components(view.requireContext()).appComponent().db()
        view.presenter = FreezeHistoryPresenterImpl(view, Freeze2InteractorImpl(db))
    }
}
