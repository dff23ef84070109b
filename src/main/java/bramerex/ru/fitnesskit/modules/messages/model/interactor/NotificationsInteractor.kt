/*
 * Contract for loading notifications as an Observable and marking one read.
 */
package bramerex.ru.fitnesskit.modules.messages.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification

interface NotificationsInteractor {
    fun requestNotifications(): Observable<List<Notification>>
    fun setNotificationRead(notification: Notification)
}
