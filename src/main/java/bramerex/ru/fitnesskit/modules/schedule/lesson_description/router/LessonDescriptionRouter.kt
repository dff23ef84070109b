/*
 * Lists the navigation the lesson screen needs on top of BaseRouter's: a coach's page, login, the
 * club chat and pre-payment.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.router

import bramerex.ru.fitnesskit.base.BaseRouter
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

interface LessonDescriptionRouter : BaseRouter {
    fun openCoach(coach: CoachData)
    fun openLogin()
    /** The club's chat with the text ready to send. */
    fun openChat(text: String)
    fun openPrePayment(data: PrePaymentData)
}
