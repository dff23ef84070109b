/*
 * Contract for the product description screen: getters supply the seller, service id, amount and
 * shown text, and the other methods set the buy button's state.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

interface ProductDescriptionView : BaseView {
    fun getSellerId(): String

    fun isNeedVerification(): Boolean

    fun getServiceId(): String

    fun getAmount(): Float

    fun getName(): String

    fun getDescription(): String

    fun showPriceButton(price: String)

    fun disablePriceButton()

    fun hidePriceButton()

    fun showPriceButtonProgress()

    /**
     * The default returns null, so implementers need not override it.
     */
    fun getProduct(): ProductData? = null
}
