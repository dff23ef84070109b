/*
 * Navigation that the shop's list screens need: from a category to its products, and from a
 * product to its details.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.router

import bramerex.ru.fitnesskit.base.BaseRouter
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

interface GoodsRouter : BaseRouter {
    fun openProducts(category: String, sellerId: String)
    fun openProduct(product: ProductData, sellerId: String)
}
