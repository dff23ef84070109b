/*
 * Declares the coach screen's navigation: the coach's services, the enrolment form, login, and two
 * ways into the chat.
 */
package bramerex.ru.fitnesskit.modules.team.coach.router

import bramerex.ru.fitnesskit.base.BaseRouter
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

interface CoachRouter : BaseRouter {
    fun showCoachServices(coachId: String)
    /** The enrolment form for personal training with the coach. */
    fun showForm(coach: CoachData)
    fun openLogin()
    /** The club's chat with the text ready to send. */
    fun openChat(text: String)
    /**
     * Opens an existing chat room by its id and name.
     */
    fun openChat(roomId: Int, name: String)
}
