/*
 * Declares opening the team screen of one department.
 */
package bramerex.ru.fitnesskit.modules.team.departments.router

interface DepartmentsRouter {
    fun openDepartmentTeam(department: String)
}
