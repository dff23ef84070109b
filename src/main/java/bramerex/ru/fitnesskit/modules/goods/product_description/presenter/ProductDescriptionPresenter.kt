package bramerex.ru.fitnesskit.modules.goods.product_description.presenter

import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

interface ProductDescriptionPresenter {

    /** Sets up the price button for the product shown. */
    fun initialize(product: ProductData)

    fun buyClicked()

    fun purchaseAsGiftClicked()
}
