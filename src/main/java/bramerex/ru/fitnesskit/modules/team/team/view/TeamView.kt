/*
 * What the team presenter drives: showing the rows of staff.
 */
package bramerex.ru.fitnesskit.modules.team.team.view

import bramerex.ru.fitnesskit.base.BaseView

interface TeamView : BaseView {
    fun showEmployees(employees: List<Any>)
}
