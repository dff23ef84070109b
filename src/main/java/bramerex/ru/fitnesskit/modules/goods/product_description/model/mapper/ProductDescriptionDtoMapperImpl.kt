/*
 * Turns the employee-price response into EmployeeService entities, leaving coach unset.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.model.mapper

import bramerex.ru.fitnesskit.modules.goods.product_description.model.dto.EmployeeServicesResponse
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService

class ProductDescriptionDtoMapperImpl : ProductDescriptionDtoMapper {

    override fun mapEmployeeServices(from: EmployeeServicesResponse): List<EmployeeService> {
        // A null list yields an empty list. A null price or id becomes an empty string, so
        // EmployeeService's non-null fields always hold.
        return from.employeesPrices?.map {
            EmployeeService(
                null,
                it.price.orEmpty(),
                it.employeeId.orEmpty()
            )
        }.orEmpty()
    }

}
