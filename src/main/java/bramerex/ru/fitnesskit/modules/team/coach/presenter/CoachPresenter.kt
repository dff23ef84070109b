/*
 * Abstract presenter of the coach screen, with no interactor type, that handles the services,
 * enrolment, chat and phone taps.
 */
package bramerex.ru.fitnesskit.modules.team.coach.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.team.coach.view.CoachView

abstract class CoachPresenter : BasePresenter<CoachView, Any>() {
    abstract fun servicesTapped()
    abstract fun enrollTapped()
    abstract fun chatClicked()
    abstract fun phoneClicked()
}
