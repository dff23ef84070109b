/*
 * Chooses which detail fragment shows a tapped notification. The global design setting decides it:
 * SURGUT gets NotificationDescriptionFragment, and every other value gets MessageFullFragment.
 * Either fragment is handed to the fragment navigator inherited from BaseRouterImpl.
 */
package bramerex.ru.fitnesskit.modules.messages.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification
import bramerex.ru.fitnesskit.modules.messages.view.MessageFullFragment
import bramerex.ru.fitnesskit.modules.messages.view.NotificationDescriptionFragment

class NotificationRouterImpl(fragmentNavigator: FragmentNavigator) : BaseRouterImpl(fragmentNavigator), NotificationRouter {
    override fun openNotificationDescription(notification: Notification) {
        // The setting is read on each call, so a change applies to the next tap.
        if (Settings.DESIGN == TypeDesign.SURGUT){
            fragmentNavigator.changeFragment(NotificationDescriptionFragment.newInstance(notification))
        } else {
            fragmentNavigator.changeFragment(MessageFullFragment.newInstance(notification))
        }
    }
}
