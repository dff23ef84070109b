/*
 * Turns the server's staff DTOs into the coach data the presenter uses.
 */
package bramerex.ru.fitnesskit.modules.team.team.model.mapper

import bramerex.ru.fitnesskit.modules.team.team.model.dto.EmployeeDto
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

interface EmployeesMapper {
    fun map(employees: List<EmployeeDto>): List<CoachData>
}
