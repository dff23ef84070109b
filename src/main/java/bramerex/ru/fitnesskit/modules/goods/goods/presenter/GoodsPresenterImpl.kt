/*
 * Presenter of one category's products. requestProducts passes the category to the interactor,
 * which calls receiveProducts with the filtered list. That call replaces the data and redraws the
 * view, and productTapped opens the chosen product for the view's seller.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.presenter

import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.goods.model.interactor.GoodsInteractor
import bramerex.ru.fitnesskit.modules.goods.goods.model.interactor.GoodsInteractorOutput
import bramerex.ru.fitnesskit.modules.goods.goods.router.GoodsRouter

class GoodsPresenterImpl(interactor: GoodsInteractor, private val router: GoodsRouter)
    : GoodsPresenter(interactor), GoodsInteractorOutput {

    override fun requestProducts(category: String) {
        interactor.requestProducts(category)
    }

    override fun productTapped(position: Int) {
        // The whole ProductData goes to the next screen. The seller id is empty when the view has
        // detached.
        router.openProduct(getData(position), view?.getSellerId() ?: "")
    }

    override fun receiveProducts(products: List<ProductData>) {
        // A fresh mutable copy replaces the old list, so each answer fully overwrites earlier
        // results.
        data = products.toMutableList()
        view?.updateView()
    }
}
