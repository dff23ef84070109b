/*
 * Gson payload describing the client's club and device, with os defaulting to "android" when not
 * passed.
 */
package bramerex.ru.fitnesskit.network

import com.google.gson.annotations.SerializedName

data class FitnessKitUserInfo(
    @SerializedName("club_id")
    private val clubId: Int,
    @SerializedName("os")
    private val os: String = "android",
    @SerializedName("os_version")
    private val osVersion: String,
    @SerializedName("device_id")
    private val deviceId: String
)
