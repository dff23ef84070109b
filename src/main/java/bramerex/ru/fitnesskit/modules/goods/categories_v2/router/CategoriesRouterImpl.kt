/*
 * Opens the next shop screen through the navigator from BaseRouterImpl.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.view.GoodsProductFragment

class CategoriesRouterImpl(fragmentNavigator: FragmentNavigator)
    : BaseRouterImpl(fragmentNavigator), CategoriesRouter {

    /**
     * A subcategory opens another CategoriesFragment on that subtree, so each level of the tree is
     * its own screen, with the seller id carried along.
     */
    override fun openCategory(category: CategoryData, sellerId: String) {
        fragmentNavigator.changeFragment(CategoriesFragment.newInstance(category, sellerId))
    }

    /**
     * A product opens GoodsProductFragment for the same seller.
     */
    override fun openProduct(product: ProductData, sellerId: String) {
        fragmentNavigator.changeFragment(GoodsProductFragment.newInstance(product, sellerId))
    }
}
