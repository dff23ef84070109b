/*
 * Wires the chat screen by giving its fragment a presenter that holds both the fragment and a
 * fresh ChatInteractorImpl.
 */
package bramerex.ru.fitnesskit.modules.chat.chat

import bramerex.ru.fitnesskit.modules.chat.chat.model.interactor.ChatInteractorImpl
import bramerex.ru.fitnesskit.modules.chat.chat.presenter.ChatPresenterImpl
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment

class ChatAssembler {

    fun assemble(view: ChatFragment) {
        view.presenter = ChatPresenterImpl(view, ChatInteractorImpl())
    }
}
