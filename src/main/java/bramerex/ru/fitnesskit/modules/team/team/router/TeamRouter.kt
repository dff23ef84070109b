/*
 * Navigation of the team screen: opening one coach's page.
 */
package bramerex.ru.fitnesskit.modules.team.team.router

import bramerex.ru.fitnesskit.base.BaseRouter
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

interface TeamRouter : BaseRouter {
    fun showCoach(coach: CoachData)
}
