/*
 * Contract of the products list presenter. It holds ProductData rows for one category, requests
 * them by category and turns a tapped row into navigation.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.presenter

import bramerex.ru.fitnesskit.base.BaseListPresenter
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.goods.model.interactor.GoodsInteractor
import bramerex.ru.fitnesskit.modules.goods.goods.view.GoodsView

/** The products of one category. */
abstract class GoodsPresenter(interactor: GoodsInteractor)
    : BaseListPresenter<GoodsView, GoodsInteractor, ProductData>(interactor) {

    abstract fun requestProducts(category: String)

    /**
     * position indexes the presenter's list data, which is the order the products arrived in.
     */
    abstract fun productTapped(position: Int)
}
