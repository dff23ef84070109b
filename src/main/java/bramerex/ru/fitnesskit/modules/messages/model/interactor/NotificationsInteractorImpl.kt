/*
 * Supplies the notification list from two sources at once: a cached copy read from the local
 * database and a fresh copy fetched from the backend using the device identifier. Backend results
 * are mapped to Notification entities, sorted, and written back to the database, replacing the
 * whole cached table, so the next database read returns them. Both the cache reader and the
 * persister open the database with init and close it afterwards. Marking a notification read
 * updates the database first, then reports it to the backend without waiting for the answer.
 */
package bramerex.ru.fitnesskit.modules.messages.model.interactor

import android.util.Log
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.messages.model.db.NotificationModel
import bramerex.ru.fitnesskit.modules.messages.model.dto.DeviceIdDto
import bramerex.ru.fitnesskit.modules.messages.model.dto.ReadNotificationDto
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification
import bramerex.ru.fitnesskit.modules.messages.model.mapper.NotificationMapper
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.util.SimpleDateTimeSecondsFormatter

class NotificationsInteractorImpl(
        private val db: DB,
        private val fcmTokenManager: FcmTokenManager,
        private val mapper: NotificationMapper
) : NotificationsInteractor {
    override fun requestNotifications(): Observable<List<Notification>> {
        // Load data from remote and from local simultaneously
        val networkObservable = loadNotificationsFromBackend()
        // Merge forwards each source's list as soon as it is ready, so a subscriber can receive
        // two separate emissions, cached and fresh, in whichever order they arrive.
        return Observable.merge(
                loadNotificationsFromDatabase(),
                networkObservable)
    }

    private fun loadNotificationsFromDatabase(): Observable<List<Notification>> {
        // The mapper passed to just is only a trigger value; the map body ignores it and reads the
        // database on the single-thread scheduler, so these reads run one at a time on one thread.
        return Observable.just(mapper)
                .subscribeOn(Schedulers.single())
                .map {
                    db.init()
                    val notificationModels = db.getObjects(NotificationModel::class.java)
                    val messages = mapper.mapDbModel(notificationModels)
                    db.close()
                    return@map messages
                }
    }

    private fun loadNotificationsFromBackend(): Observable<List<Notification>> {
        return ServiceFactory
                .getNotificationsApiService()
                .getNotifications(DeviceIdDto(fcmTokenManager.deviceId))
                .subscribeOn(Schedulers.newThread())
                .map(mapper::mapDto)
                .map(this::sortMessagesDataByDate)
                .doOnNext(this::persistNotifications)
    }

    private fun persistNotifications(notifications: List<Notification>) {
        val notificationModels = notifications.map {
            NotificationModel(
                    it.id,
                    it.title,
                    it.description,
                    it.date?.run { SimpleDateTimeSecondsFormatter.format(this) } ?: "",
                    it.isRead
            )
        }

        db.run {
            init()
            // Clearing the table before saving makes the cache mirror exactly the latest backend
            // response, so notifications no longer returned by the server do not linger.
            removeAll(NotificationModel::class.java)
            saveObjects(notificationModels)
            close()
        }
    }

    private fun sortMessagesDataByDate(notifications: List<Notification>): List<Notification> {
        // Sorts the list in place and returns the same instance: entries without a date come
        // first, then newest to oldest. For example dates of the 1st, the 3rd and null end up
        // ordered null, 3rd, 1st.
        Collections.sort(notifications, Comparator { n1, n2 ->
            val date1 = n1.date
            val date2 = n2.date
            return@Comparator when {
                date1 == null && date2 == null -> 0
                date1 == null -> -1
                date2 == null -> 1
                date1.after(date2) -> -1
                date1.before(date2) -> 1
                else -> 0
            }
        })
        return notifications
    }

    override fun setNotificationRead(notification: Notification) {
        // The local flag is set synchronously on the caller's thread before the backend call, so
        // the cache keeps the change even if the request fails; failures only reach ErrorHandler.
        db.setNotificationRead(notification.id)
        ServiceFactory.getNotificationsApiService()
                .readNotification(
                        ReadNotificationDto(notification.id, fcmTokenManager.deviceId))
                .subscribeOn(Schedulers.newThread())
                .subscribeBy(
                        onError = { ErrorHandler().handle(it) },
                        onNext = { Log.d("Notifications", "Notification successfully read on backend") }
                )
    }

}
