/*
 * Turns coach-screen taps into navigation and handles the asynchronous chat-room lookup by acting
 * as the interactor's output. chatClicked shows the progress bar before asking for the room id,
 * and each of the three callbacks hides it before opening the chat or showing a dialog.
 */
package bramerex.ru.fitnesskit.modules.team.coach.presenter

import android.util.Log
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractor
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorOutput
import bramerex.ru.fitnesskit.modules.team.coach.router.CoachRouter
import bramerex.ru.fitnesskit.modules.team.team.TeamSettings
import bramerex.ru.fitnesskit.user.User

class CoachPresenterImpl(
    private val router: CoachRouter,
    private val chatRoomIdInteractor: ChatRoomIdInteractor,
    val resourceProvider: ResourcesProviderImpl
) : CoachPresenter(), ChatRoomIdInteractorOutput {

    override fun servicesTapped() {
        router.showCoachServices(view.getCoach().coachId)
    }
    override fun enrollTapped() {
        Log.d("CoachPresenter", "enroll tapped")
        // The chat setting is checked first, so when it is on, the authentication check is
        // skipped. Otherwise an unauthenticated user is sent to login before the form.
        if (TeamSettings.COACH_APPOINTMENT_THROUGH_CHAT) {
            router.openChat(resourceProvider.getString(R.string.team_coach_text_with_arguments, view.getCoach().name))
        } else if(!User.instance.isAuthenticated) {
            router.openLogin()
        } else {
            router.showForm(view.getCoach())
        }
    }

    override fun chatClicked() {
        view.showProgressBar()
        chatRoomIdInteractor.requestChatRoomId(view.getCoach().coachId)
    }

    override fun phoneClicked() {
        // A plus is prepended to the stored number, so a stored 79001234567 is dialed as
        // +79001234567.
        view.call("+" + view.getCoach().phone)
    }

    override fun getChatRoomSuccess(roomId: Int, user: UserProfileData) {
        view?.hideProgressBar()
        // Trimming drops the joining space when a name part is empty, so userName "Ann" and
        // lastName "" give "Ann" rather than "Ann ".
        router.openChat(
            roomId,
            "${user.userName} ${user.lastName}".trim()
        )
    }

    override fun getChatErrorUserNotFound() {
        view?.hideProgressBar()
        // The title is left empty and only the message text is shown.
        view?.showDialog("", resourceProvider.getString(R.string.personal_training_trainer_not_use_app))
    }

    override fun error() {
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.team_coach_not_execute_this_action))
    }
}
