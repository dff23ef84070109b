/*
 * Opens ChatFragment for the room through the navigator from BaseRouterImpl, passing an empty
 * string between room id and title.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment

class ChatRoomRouterImpl(fragmentNavigator: FragmentNavigator) : BaseRouterImpl(fragmentNavigator), ChatRoomRouter {

    override fun openChat(roomId: Int, title: String) {
        fragmentNavigator.changeFragment(ChatFragment.newInstance(roomId, "", title))
    }
}
