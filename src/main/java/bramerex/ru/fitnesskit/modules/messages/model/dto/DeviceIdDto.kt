package bramerex.ru.fitnesskit.modules.messages.model.dto

import com.google.gson.annotations.SerializedName

/** Body of the notifications request: the device they were sent to. */
data class DeviceIdDto(
        @SerializedName("device_id")
        val deviceId: String
)
