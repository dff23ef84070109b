/*
 * Declares the coach screen, which gives its presenter the coach it shows.
 */
package bramerex.ru.fitnesskit.modules.team.coach.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

interface CoachView : BaseView {
    fun getCoach(): CoachData
}
