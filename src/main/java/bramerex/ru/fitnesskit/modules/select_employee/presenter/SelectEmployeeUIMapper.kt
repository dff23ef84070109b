/*
 * Declares how coaches, or a product's sellers with their prices, are turned into rows of the
 * seller list.
 */
package bramerex.ru.fitnesskit.modules.select_employee.presenter

import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

/** The rows of the sellers' list: coaches, or sellers with their prices. */
interface SelectEmployeeUIMapper {
    /**
     * Coach data comes without prices.
     */
    fun map(from: List<CoachData>): List<Any>
    fun mapEmployees(from: List<EmployeeService>): List<Any>
}
