/*
 * Declares loading the departments and handling a tapped department name.
 */
package bramerex.ru.fitnesskit.modules.team.departments.presenter

interface DepartmentsPresenter {
    fun requestDepartments()
    fun departmentClicked(department: String)
}
