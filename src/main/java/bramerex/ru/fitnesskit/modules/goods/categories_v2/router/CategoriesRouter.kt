/*
 * Both routes take the seller id so the next screen keeps showing that seller's goods.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.router

import bramerex.ru.fitnesskit.base.BaseRouter
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

interface CategoriesRouter : BaseRouter {
    fun openCategory(category: CategoryData, sellerId: String)
    fun openProduct(product: ProductData, sellerId: String)
}
