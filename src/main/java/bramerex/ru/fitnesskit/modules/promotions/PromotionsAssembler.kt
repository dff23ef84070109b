/*
 * Wires up the promotions screen: the presenter gets the fragment as its view, an interactor over
 * the app's database, and a router over the fragment's navigator.
 */
package bramerex.ru.fitnesskit.modules.promotions

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.promotions.model.interactor.PromotionsInteractorImpl
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionsPresenterImpl
import bramerex.ru.fitnesskit.modules.promotions.router.PromotionsRouterImpl
import bramerex.ru.fitnesskit.modules.promotions.view.PromotionsFragment

class PromotionsAssembler {

    fun assemble(view: PromotionsFragment) {
        // The interactor uses this one database object both to read the stored promotions and to
        // save the fresh ones.
        val db = FitnessKitApp.components.appComponent().db()
        view.presenter = PromotionsPresenterImpl(view, PromotionsInteractorImpl(db), PromotionsRouterImpl(view.fragmentNavigator))
    }
}
