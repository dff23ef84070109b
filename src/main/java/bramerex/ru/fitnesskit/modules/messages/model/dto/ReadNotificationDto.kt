/*
 * JSON payload for Gson that pairs a notification id with a device id, under the keys
 * notification_id and device_id.
 */
package bramerex.ru.fitnesskit.modules.messages.model.dto

import com.google.gson.annotations.SerializedName

data class ReadNotificationDto(
        @SerializedName("notification_id")
        var notificationId: Int,
        @SerializedName("device_id")
        var deviceId: String
)
