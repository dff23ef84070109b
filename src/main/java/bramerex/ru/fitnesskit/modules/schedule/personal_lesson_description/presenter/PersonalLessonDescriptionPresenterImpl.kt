/*
 * Presenter for a personal lesson detail screen. It passes the view's cancel requests to the
 * interactor and handles the interactor's outcome callbacks: it hides the progress bar, shows a
 * result dialog and, on success, closes the screen. Taps on the coach reach the router only once
 * coach data is set.
 */
package bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.presenter

import android.util.Log

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.router.LessonDescriptionRouter
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.view.PersonalLessonDescriptionView
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.PersonalLessonDescriptionInteractor
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.PersonalLessonDescriptionInteractorOutput
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

class PersonalLessonDescriptionPresenterImpl(interactor: PersonalLessonDescriptionInteractor, private val router: LessonDescriptionRouter,
                                             val resourcesProvider: ResourcesProviderImpl
) : BasePresenter<PersonalLessonDescriptionView, PersonalLessonDescriptionInteractor>(interactor),
    PersonalLessonDescriptionPresenter,
    PersonalLessonDescriptionInteractorOutput {

    override fun requestData() {


    }

    override fun coachItemClicked() {
        // The isInitialized check keeps the lateinit coachData from throwing
        // UninitializedPropertyAccessException; until it is set, taps do nothing.
        if (this::coachData.isInitialized) {
            router.openCoach(coachData)
        }
    }

    override fun cancelSuccess() {
        view?.hideProgressBar()
        // The dialog has an empty title, so only the message shows.
        view?.showDialog("", msg = resourcesProvider.getString(R.string.scheduled_lessons_alert_msg_lesson_success_cancel))
        // The view closes only on success; cancelError leaves the screen open.
        view?.back()
    }

    override fun cancelError() {
        view?.hideProgressBar()
        view?.showDialog("", msg = resourcesProvider.getString(R.string.scheduled_lessons_alert_msg_lesson_not_cancel))
    }

    /**
     * Both branches report back through cancelSuccess or cancelError. Only the not-approved branch
     * shows the progress bar before its request.
     */
    override fun cancelClicked(appointmentId: String, isApproved: Boolean) {
        if (isApproved) {
            interactor.cancelAppointment(appointmentId)
        } else {
            view!!.showProgressBar()
            interactor.cancelNotApprovedAppointment(appointmentId)
        }

    }

    private lateinit var coachData: CoachData

    /**
     * Returns the first coach whose non-empty id equals the view's getCoachId(). The result is
     * null when the list is null or no coach matches. An empty id from the view therefore matches
     * no one.
     */
    private fun extractCoach(coaches: List<CoachData>?): CoachData? {
        Log.v("LessonDescription", "it.coachId =   view?.getCoachId() = ${view?.getCoachId()}")
        return coaches?.firstOrNull { it.coachId.isNotEmpty() && it.coachId == view?.getCoachId() }
    }

}
