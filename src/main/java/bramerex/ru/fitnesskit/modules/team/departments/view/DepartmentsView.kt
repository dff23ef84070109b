/*
 * Screen contract that receives the department rows built by the mapper.
 */
package bramerex.ru.fitnesskit.modules.team.departments.view

import bramerex.ru.fitnesskit.base.BaseView

interface DepartmentsView : BaseView {
    fun showDepartments(departments: List<Any>)
}
