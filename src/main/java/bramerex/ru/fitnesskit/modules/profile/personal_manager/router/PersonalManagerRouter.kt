/*
 * Opens the chat room with the manager by room id and display name.
 */
package bramerex.ru.fitnesskit.modules.profile.personal_manager.router

import bramerex.ru.fitnesskit.base.BaseRouter

interface PersonalManagerRouter : BaseRouter {
    fun openChat(roomId: Int, name: String)
}
