/*
 * Carries out the lesson screen's navigation by handing each target to the FragmentNavigator that
 * BaseRouterImpl holds.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.team.coach.view.CoachFragment
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

class LessonDescriptionRouterImpl(fragmentNavigator: FragmentNavigator) :
        BaseRouterImpl(fragmentNavigator), LessonDescriptionRouter {

    override fun openCoach(coach: CoachData) {
        // The coach screen goes through changeFragment, while login and pre-payment use the
        // navigator's own methods.
        fragmentNavigator.changeFragment(CoachFragment.newInstance(coach))
    }

    override fun openLogin() {
        fragmentNavigator.navigateToLogin(fromScreen = true)
    }

    override fun openChat(text: String) {
        // ChatFragment.newInstance always gets 0 as its first argument here, with the text as its
        // second.
        fragmentNavigator.changeFragment(ChatFragment.newInstance(0, text))
    }

    override fun openPrePayment(data: PrePaymentData) {
        fragmentNavigator.navigateToPrePayment(data)
    }
}
