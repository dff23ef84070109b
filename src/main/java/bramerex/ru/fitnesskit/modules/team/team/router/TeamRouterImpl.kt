/*
 * Opens a coach's page by changing the current fragment through the navigator the base router
 * holds.
 */
package bramerex.ru.fitnesskit.modules.team.team.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.team.coach.view.CoachFragment
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

class TeamRouterImpl(fragmentNavigator: FragmentNavigator) : BaseRouterImpl(fragmentNavigator), TeamRouter {

    override fun showCoach(coach: CoachData) {
        // The whole coach data is handed to the coach screen's factory.
        fragmentNavigator.changeFragment(CoachFragment.newInstance(coach))
    }
}
