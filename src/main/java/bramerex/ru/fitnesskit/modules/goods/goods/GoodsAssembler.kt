/*
 * Builds the two screens of the product-list shop by hand: the category list and the product list.
 * Each gets its own presenter, interactor and router on the app component's database.
 */
package bramerex.ru.fitnesskit.modules.goods.goods

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.goods.goods.model.interactor.GoodsCategoriesInteractorImpl
import bramerex.ru.fitnesskit.modules.goods.goods.model.interactor.GoodsInteractorImpl
import bramerex.ru.fitnesskit.modules.goods.goods.presenter.GoodsCategoriesPresenterImpl
import bramerex.ru.fitnesskit.modules.goods.goods.presenter.GoodsPresenterImpl
import bramerex.ru.fitnesskit.modules.goods.goods.router.GoodsRouterImpl
import bramerex.ru.fitnesskit.modules.goods.goods.view.GoodsCategoriesFragment
import bramerex.ru.fitnesskit.modules.goods.goods.view.GoodsFragment

class GoodsAssembler {

    /**
     * setView comes before the assignment, so the fragment never reaches a presenter without a
     * view.
     */
    fun assemble(view: GoodsCategoriesFragment) {
        val db = FitnessKitApp.components(view.requireContext()).appComponent().db()
        val presenter = GoodsCategoriesPresenterImpl(GoodsCategoriesInteractorImpl(db), GoodsRouterImpl(view.fragmentNavigator))
        presenter.setView(view)
        view.presenter = presenter
    }

    /**
     * Same wiring for the product list, with its own interactor over the database.
     */
    fun assembleProducts(view: GoodsFragment) {
        val db = FitnessKitApp.components(view.requireContext()).appComponent().db()
        val presenter = GoodsPresenterImpl(GoodsInteractorImpl(db), GoodsRouterImpl(view.fragmentNavigator))
        presenter.setView(view)
        view.presenter = presenter
    }
}
