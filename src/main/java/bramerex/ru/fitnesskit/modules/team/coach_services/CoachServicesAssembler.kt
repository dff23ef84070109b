/*
 * Reuses the goods categories presenter, mapper and router for a coach's services by swapping in a
 * coach services interactor built on the app database.
 */
package bramerex.ru.fitnesskit.modules.team.coach_services

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoriesPresenterImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.CategoriesUIMapper
import bramerex.ru.fitnesskit.modules.goods.categories_v2.router.CategoriesRouterImpl
import bramerex.ru.fitnesskit.modules.team.coach_services.interactor.CoachServicesInteractorImpl
import bramerex.ru.fitnesskit.modules.team.coach_services.view.CoachServicesFragment

/** The categories screen on a coach's services: the seller id of the fragment is the coach. */
class CoachServicesAssembler {
    fun assemble(view: CoachServicesFragment) {
        // requireContext throws if the fragment is not attached, whereas the other assemblers
        // return early in that case.
        val db = FitnessKitApp.components(view.requireContext()).appComponent().db()
        val presenter = CategoriesPresenterImpl(CoachServicesInteractorImpl(db), CategoriesUIMapper(),
                CategoriesRouterImpl(view.fragmentNavigator))
        // The view is set on the presenter before the fragment receives the presenter.
        presenter.setView(view)
        view.presenter = presenter
    }
}
