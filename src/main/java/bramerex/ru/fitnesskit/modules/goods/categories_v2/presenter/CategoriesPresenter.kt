/*
 * Screen actions for the categories list: load from the server or show a tree already held, and
 * react to a tapped row.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter

import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.CategoryItem
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.ProductItem

interface CategoriesPresenter {

    /** Loads the tree for the screen's seller. */
    fun requestData()

    /** Shows the category the screen was opened with. */
    fun initFromCategory()

    fun categoryClicked(item: CategoryItem)

    fun productClicked(item: ProductItem)
}
