/*
 * Opens a department's team through the view's fragment navigator, passing the department name as
 * the new screen's argument.
 */
package bramerex.ru.fitnesskit.modules.team.departments.router

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.team.team.view.TeamFragment

class DepartmentsRouterImpl(private val view: BaseView) : DepartmentsRouter {

    override fun openDepartmentTeam(department: String) {
        view.fragmentNavigator.changeFragment(TeamFragment.newInstance(department))
    }
}
