/*
 * Gson body of the push-token request.
 */
package bramerex.ru.fitnesskit.fcm;

import com.google.gson.annotations.SerializedName;

/**
 * The device and its push token, as the server stores them.
 */
public class Device {

    @SerializedName("device_id")
    final String deviceId;
    @SerializedName("token")
    final String token;
    /**
     * A fixed value; Gson still writes final fields, so every body carries it.
     */
    @SerializedName("os")
    final String os = "android";

    Device(String deviceId, String token) {
        this.deviceId = deviceId;
        this.token = token;
    }
}
