/*
 * Builds the next screen through each fragment's newInstance factory and hands it to
 * FragmentNavigator.changeFragment. The category or product and the seller id are passed through
 * to the new fragment unchanged.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.goods.view.GoodsFragment
import bramerex.ru.fitnesskit.modules.goods.product_description.view.GoodsProductFragment

class GoodsRouterImpl(fragmentNavigator: FragmentNavigator) : BaseRouterImpl(fragmentNavigator), GoodsRouter {

    override fun openProducts(category: String, sellerId: String) {
        // An empty category here makes the products screen show every product, because
        // GoodsInteractorImpl treats empty as no filter.
        fragmentNavigator.changeFragment(GoodsFragment.newInstance(category, sellerId))
    }

    override fun openProduct(product: ProductData, sellerId: String) {
        fragmentNavigator.changeFragment(GoodsProductFragment.newInstance(product, sellerId))
    }
}
