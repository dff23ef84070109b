/*
 * Opens the chat by swapping in a chat fragment through the navigator. The name goes in as the
 * third argument, and the second is always an empty string here.
 */
package bramerex.ru.fitnesskit.modules.profile.personal_manager.router

import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment

class PersonalManagerRouterImpl(fragmentNavigator: FragmentNavigator, fragment: Fragment) :
    BaseRouterImpl(fragmentNavigator, fragment), PersonalManagerRouter {

    override fun openChat(roomId: Int, name: String) {
        fragmentNavigator.changeFragment(ChatFragment.newInstance(roomId, "", name))
    }
}
