/*
 * Handles the personal manager screen's actions: calling the manager, opening a chat with them,
 * and sharing text. Opening a chat is asynchronous. chatClicked shows progress and asks the
 * interactor for a room id by the manager's CRM id, and the interactor answers through one of
 * three output callbacks, each of which hides progress. The view and the interactor output are
 * attached by the assembler after construction.
 */
package bramerex.ru.fitnesskit.modules.profile.personal_manager.presenter

import androidx.fragment.app.FragmentActivity
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractor
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorOutput
import bramerex.ru.fitnesskit.modules.profile.personal_manager.router.PersonalManagerRouter
import bramerex.ru.fitnesskit.modules.profile.personal_manager.view.PersonalManagerView
import bramerex.ru.fitnesskit.util.CommonUtils

class PersonalManagerPresenterImpl(
    private val router: PersonalManagerRouter,
    private val chatRoomIdInteractor: ChatRoomIdInteractor,
    val resourceProvider: ResourcesProviderImpl
) :
    BasePresenter<PersonalManagerView, Nothing>(), PersonalManagerPresenter,
    ChatRoomIdInteractorOutput {

    override fun phoneClicked() {
        // The stored number is dialed with a leading plus, so a phone of 79001234567 becomes
        // +79001234567.
        view.call("+" + view.personalManagerData.phone)
    }

    override fun chatClicked() {
        view.showProgressBar()
        // Progress stays visible until the interactor calls one of the output methods below.
        chatRoomIdInteractor.requestChatRoomId(view.personalManagerData.crmId)
    }

    override fun shareClicked(text: String, activity: FragmentActivity?) {
        CommonUtils.share(text, activity)
    }

    /**
     * This reply means the manager is not found as a chat user, and it shows a dialog with an
     * empty title.
     */
    override fun getChatErrorUserNotFound() {
        view?.hideProgressBar()
        view?.showDialog(
            "", resourceProvider.getString(
                R.string.personal_manager_not_use_app
            )
        )
    }

    override fun getChatRoomSuccess(roomId: Int, user: UserProfileData) {
        view?.hideProgressBar()
        // The chat title joins first and last name with a space and trims it, so "Ivan" with a
        // blank last name gives "Ivan", not "Ivan ".
        router.openChat(roomId, (user.userName + " " + user.lastName).trim())
    }

    /**
     * Any other lookup failure ends in an untitled dialog with the message from this string
     * resource.
     */
    override fun error() {
        view?.hideProgressBar()
        view?.showDialog(
            "",
            resourceProvider.getString(R.string.team_coach_not_execute_this_action)
        )
    }
}
