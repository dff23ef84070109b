/*
 * Switches screens through the shared fragment navigator for each destination of the coach screen.
 */
package bramerex.ru.fitnesskit.modules.team.coach.router

import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment
import bramerex.ru.fitnesskit.modules.personal_training.view.PersonalTrainingFragment
import bramerex.ru.fitnesskit.modules.team.coach_services.view.CoachServicesFragment
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

class CoachRouterImpl(fragmentNavigator: FragmentNavigator, fragment: Fragment) :
        BaseRouterImpl(fragmentNavigator, fragment), CoachRouter {

    override fun showCoachServices(coachId: String) {
        // The coach id becomes the argument of the services screen.
        fragmentNavigator.changeFragment(CoachServicesFragment.newInstance(coachId))
    }

    override fun showForm(coach: CoachData) {
        // The whole coach data goes to the form, not just the coach's id.
        fragmentNavigator.changeFragment(PersonalTrainingFragment.newInstance(coach))
    }

    override fun openLogin() {
        fragmentNavigator.navigateToLogin(fromScreen = true)
    }

    override fun openChat(text: String) {
        // Opens room id 0 with the prepared text; no room name is passed.
        fragmentNavigator.changeFragment(ChatFragment.newInstance(0, text))
    }

    override fun openChat(roomId: Int, name: String) {
        // The reverse of the call above: a known room, an empty text and the room's name.
        fragmentNavigator.changeFragment(ChatFragment.newInstance(roomId, "", name))
    }
}
