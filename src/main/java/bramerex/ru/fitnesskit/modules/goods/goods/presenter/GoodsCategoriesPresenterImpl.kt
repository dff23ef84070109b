/*
 * Presenter of the categories list. requestCategories goes to the interactor, which answers
 * through receiveCategories. That callback replaces the list data and redraws the view, and a tap
 * then hands the chosen name to the router.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.presenter

import bramerex.ru.fitnesskit.modules.goods.goods.model.interactor.GoodsCategoriesInteractor
import bramerex.ru.fitnesskit.modules.goods.goods.model.interactor.GoodsCategoriesInteractorOutput
import bramerex.ru.fitnesskit.modules.goods.goods.router.GoodsRouter

class GoodsCategoriesPresenterImpl(interactor: GoodsCategoriesInteractor, private val router: GoodsRouter)
    : GoodsCategoriesPresenter(interactor), GoodsCategoriesInteractorOutput {

    override fun requestCategories() {
        interactor.requestCategories()
    }

    override fun categoryTapped(position: Int) {
        // If the view is already gone, the seller id falls back to an empty string, so the router
        // is still called.
        router.openProducts(getData(position), view?.getSellerId() ?: "")
    }

    override fun receiveCategories(categories: List<String>) {
        // Copies into a new mutable list, which replaces any earlier data as a whole instead of
        // appending to it.
        data = categories.toMutableList()
        view?.updateView()
    }
}
