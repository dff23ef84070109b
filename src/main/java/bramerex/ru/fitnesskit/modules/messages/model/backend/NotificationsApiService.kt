/*
 * Retrofit description of the two notification endpoints. Both are POST requests with a JSON body
 * and return Observables.
 */
package bramerex.ru.fitnesskit.modules.messages.model.backend

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import bramerex.ru.fitnesskit.modules.messages.model.dto.DeviceIdDto
import bramerex.ru.fitnesskit.modules.messages.model.dto.NotificationDto
import bramerex.ru.fitnesskit.modules.messages.model.dto.ReadNotificationDto

/**
 * The notifications sent to a device, and marking one read.
 */
interface NotificationsApiService {

    /**
     * Sends the device id in the body and receives the list of notification DTOs.
     */
    @POST("notifications/")
    fun getNotifications(@Body dto: DeviceIdDto): Observable<List<NotificationDto>>

    /**
     * The reply body is typed as Any, so callers only learn whether the request succeeded.
     */
    @POST("notifications/read/")
    fun readNotification(@Body dto: ReadNotificationDto): Observable<Any>
}
