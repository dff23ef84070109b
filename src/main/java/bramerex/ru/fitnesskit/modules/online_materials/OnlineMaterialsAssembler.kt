/*
 * Wires one category's online materials screen. It fetches the app database from the app
 * components and builds the presenter from four parts: the database-backed interactor, the
 * material UI mapper, a router over the fragment's navigator, and the fragment as its view.
 */
package bramerex.ru.fitnesskit.modules.online_materials

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.online_materials.model.interactor.OnlineMaterialsInteractorImpl
import bramerex.ru.fitnesskit.modules.online_materials.model.mapper.OnlineMaterialsDtoMapperImpl
import bramerex.ru.fitnesskit.modules.online_materials.presenter.OnlineMaterialsPresenterImpl
import bramerex.ru.fitnesskit.modules.online_materials.presenter.mapper.OnlineMaterialsUIMapper
import bramerex.ru.fitnesskit.modules.online_materials.router.OnlineMaterialRouter
import bramerex.ru.fitnesskit.modules.online_materials.view.OnlineMaterialsFragment

class OnlineMaterialsAssembler {

    fun assemble(view: OnlineMaterialsFragment) {
        // requireContext throws when the fragment is not attached, so assemble has to run after
        // attachment.
        val db = FitnessKitApp.components(view.requireContext()).appComponent().db()
        view.presenter = OnlineMaterialsPresenterImpl(
                OnlineMaterialsInteractorImpl(db, OnlineMaterialsDtoMapperImpl()),
                OnlineMaterialsUIMapper(),
                OnlineMaterialRouter(view.fragmentNavigator),
                view)
    }
}
