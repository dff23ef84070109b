/*
 * Contract for the product screen's data. Both calls return Observables that emit the employees
 * selling a service and the product with its current price for one trainer.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.model.interactor

import io.reactivex.Observable

import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService

interface ProductDescriptionInteractor {

    /** The employees who sell the service, each with their price. */
    fun getServiceEmployees(serviceId: String): Observable<List<EmployeeService>>

    /** The product with the price the client pays now for that seller. */
    fun getMarketingPrice(serviceId: String, trainerId: String): Observable<ProductData>
}
