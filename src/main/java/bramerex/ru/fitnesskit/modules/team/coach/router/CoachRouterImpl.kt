package bramerex.ru.fitnesskit.modules.team.coach.router

import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

class CoachRouterImpl(fragmentNavigator: FragmentNavigator, fragment: Fragment) :
        BaseRouterImpl(fragmentNavigator, fragment), CoachRouter {

    override fun showCoachServices(coachId: String) {
        fragmentNavigator.navigateToProductCategories()
    }

    override fun showForm(coach: CoachData) {
        fragmentNavigator.navigateToPersonalAppointment()
    }

    override fun openLogin() {
        fragmentNavigator.navigateToLogin()
    }

    override fun openChat(text: String) {
        fragmentNavigator.navigateToChat()
    }

    override fun openChat(roomId: Int, name: String) {
        fragmentNavigator.navigateToChat()
    }
}
