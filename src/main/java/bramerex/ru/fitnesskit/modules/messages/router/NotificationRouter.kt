/*
 * Navigation contract the presenter uses to open one notification's detail screen.
 */
package bramerex.ru.fitnesskit.modules.messages.router

import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification

interface NotificationRouter {
    fun openNotificationDescription(notification: Notification)
}
