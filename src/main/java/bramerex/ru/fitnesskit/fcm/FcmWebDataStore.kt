/*
 * Retrofit declaration that posts a Device as JSON to fcm/ and leaves the reply body untyped.
 */
package bramerex.ru.fitnesskit.fcm

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Hands the device's push token to the club's server.
 */
interface FcmWebDataStore {

    @POST("fcm/")
    fun sendFcmData(@Body device: Device): Call<Any>
}
