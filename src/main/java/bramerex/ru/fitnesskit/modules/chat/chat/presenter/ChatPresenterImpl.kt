/*
 * Presenter of the chat screen. Each action reads the room from the view, calls the interactor and
 * returns results to the view on the main thread. Failures are reported to ErrorHandler.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.chat.chat.model.interactor.ChatInteractor
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatView

class ChatPresenterImpl(
    view: ChatView,
    private val interactor: ChatInteractor
) : BasePresenter2<ChatView>(view), ChatPresenter {

    /**
     * The room is read anew on every call; a gone view or a null room gives 0.
     */
    private val roomId get() = view?.getRoomId() ?: 0

    override fun requestMessages() {
        interactor.requestMessages(roomId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { view?.updateView(it) })
    }

    override fun getCompanionInfo() {
        interactor.requestCompanionInfo(roomId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { view?.showToolbar(it) })
    }

    override fun sendTapped(text: String) {
        // A failed send also shows the common error. A successful send calls sendSuccess without
        // passing the returned message.
        interactor.sendMessage(roomId, text)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.showCommonErrorMessage()
                },
                onNext = { view?.sendSuccess() })
    }
}
