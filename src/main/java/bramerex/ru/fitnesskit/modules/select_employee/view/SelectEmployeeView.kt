/*
 * Declares the seller choice screen, which shows rows and supplies its presenter with the product
 * and its sellers' data.
 */
package bramerex.ru.fitnesskit.modules.select_employee.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService

/** The choice of the seller of a product: the product, its sellers (with their prices) or its employees' ids. */
interface SelectEmployeeView : BaseView {
    fun showTrainers(data: List<Any>)
    fun getEmployeeIds(): List<String>
    fun getEmployees(): List<EmployeeService>
    /**
     * The product may be null, so callers must handle the case where there is none.
     */
    fun getProduct(): ProductData?
}
