/*
 * Wires the gift purchase screen by giving the fragment a presenter. The presenter navigates
 * through a ProductDescriptionRouterImpl made from the same fragment and its navigator.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.service_gift

import bramerex.ru.fitnesskit.modules.goods.product_description.model.router.ProductDescriptionRouterImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.presenter.ServiceGiftPresenterImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.view.ServiceGiftFragment

class ServiceGiftAssembler {

    fun assemble(view: ServiceGiftFragment) {
        // The router is built from the view's own fragmentNavigator, so that property must be
        // available when assemble runs.
        view.presenter = ServiceGiftPresenterImpl(view, ProductDescriptionRouterImpl(view, view.fragmentNavigator))
    }
}
