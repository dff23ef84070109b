/*
 * Wires the chat room list by hand. The presenter gets the fragment as its view, a new interactor
 * and a router on the fragment's navigator, and is then stored on the fragment.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room

import bramerex.ru.fitnesskit.modules.chat.chat_room.model.interactor.ChatRoomInteractorImpl
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.ChatRoomPresenterImpl
import bramerex.ru.fitnesskit.modules.chat.chat_room.router.ChatRoomRouterImpl
import bramerex.ru.fitnesskit.modules.chat.chat_room.view.ChatRoomFragment

class ChatRoomAssembler {

    fun assemble(view: ChatRoomFragment) {
        view.presenter = ChatRoomPresenterImpl(view, ChatRoomInteractorImpl(), ChatRoomRouterImpl(view.fragmentNavigator))
    }
}
