/*
 * Every screen the product description can lead to. These are login, pre-payment, seller choice,
 * buying as a gift and passport verification, each carrying the data that screen needs.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.model.router

import bramerex.ru.fitnesskit.base.BaseRouter
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData

interface ProductDescriptionRouter : BaseRouter {

    fun openLogin()

    fun openPrePayment(prePaymentData: PrePaymentData)

    /** The choice of the seller of [product]; empty [employees] means the product's own employees. */
    fun openSelectEmployee(product: ProductData, employees: List<EmployeeService>)

    /**
     * Opens the gift form, which later calls openPrePayment itself with the recipient added.
     */
    fun openServiceGift(prePaymentData: PrePaymentData)

    /** The passport check that a purchase needs first. */
    fun openVerification(prePaymentData: PrePaymentData)
}
