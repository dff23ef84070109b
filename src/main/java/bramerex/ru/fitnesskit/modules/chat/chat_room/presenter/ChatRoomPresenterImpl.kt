/*
 * Holds the room list from the last successful load and serves it to the view by index.
 * requestData shows a spinner, loads through the interactor and switches to the main thread before
 * touching the view.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.chat.chat_room.model.interactor.ChatRoomInteractor
import bramerex.ru.fitnesskit.modules.chat.chat_room.router.ChatRoomRouter
import bramerex.ru.fitnesskit.modules.chat.chat_room.view.ChatRoomView
import bramerex.ru.fitnesskit.user.User

/**
 * The client's chat rooms, newest message first as the server sends them; a club employee also gets the button that
 * starts a chat with a client.
 */
class ChatRoomPresenterImpl(
    view: ChatRoomView,
    private val interactor: ChatRoomInteractor,
    private val router: ChatRoomRouter
) : BasePresenter2<ChatRoomView>(view) {

    private var rooms = emptyList<ChatRoomData>()
    /**
     * Keeps the add-chat button from being shown again on later reloads.
     */
    private var addChatButtonShown = false

    fun getCount() = rooms.size

    fun getItem(index: Int) = rooms[index]

    fun itemClicked(index: Int) {
        val room = rooms[index]
        // The title joins first and last name. trim drops the lone space when either one is empty,
        // and two empty names give an empty title.
        router.openChat(room.roomId, "${room.user.userName} ${room.user.lastName}".trim())
    }

    fun requestData() {
        view?.showProgressBar()
        interactor.requestChatRooms()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                },
                onNext = {
                    rooms = it
                    view?.hideProgressBar()
                    if (!addChatButtonShown && User.getInstance().role == "employee") {
                        addChatButtonShown = true
                        view?.showAddChatButton()
                    }
                    view?.updateView()
                })
    }

    fun reloadData() {
        requestData()
    }
}
