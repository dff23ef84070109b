/*
 * Converts the employee-services server response into the EmployeeService entities the product
 * screen uses.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.model.mapper

import bramerex.ru.fitnesskit.modules.goods.product_description.model.dto.EmployeeServicesResponse
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService

interface ProductDescriptionDtoMapper {
    fun mapEmployeeServices(from: EmployeeServicesResponse): List<EmployeeService>
}
