/*
 * Declares the product request made by the products screen, together with the callback that
 * carries the answer back. The request returns nothing; the result comes through
 * GoodsInteractorOutput.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.model.interactor

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

/**
 * The products of one category, from the shop's products that the categories screen stored on the device.
 */
abstract class GoodsInteractor(db: DB) : BaseInteractor<GoodsInteractorOutput>(db) {

    /** An empty [category] means every product. */
    abstract fun requestProducts(category: String)
}

/**
 * GoodsPresenterImpl implements this; it stores the list and refreshes its view.
 */
interface GoodsInteractorOutput {
    fun receiveProducts(products: List<ProductData>)
}
