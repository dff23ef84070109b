/*
 * Converts staff DTOs to coach data field by field, keeping only those with an id.
 */
package bramerex.ru.fitnesskit.modules.team.team.model.mapper

import bramerex.ru.fitnesskit.modules.team.team.model.dto.EmployeeDto
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachDepartmentData

/** Missing values become empty strings; an employee without an id is dropped. */
class EmployeesMapperImpl : EmployeesMapper {

    override fun map(employees: List<EmployeeDto>): List<CoachData> =
            employees.filter { !it.id.isNullOrEmpty() }.map {
                CoachData(it.id!!, it.name.orEmpty(), it.lastName.orEmpty(), it.secondName.orEmpty(),
                        it.position.orEmpty(), it.phone.orEmpty(), it.email.orEmpty(), it.description.orEmpty(),
                        it.imageUrl.orEmpty(), it.workHours.orEmpty(),
                        it.departments.orEmpty().map { d -> CoachDepartmentData(d.name.orEmpty(), d.position.orEmpty()) })
            }
}
