/*
 * An OkHttp interceptor that serialises the selected club id, the OS release and the device id to
 * JSON with Gson and puts that JSON in a header.
 */
package bramerex.ru.fitnesskit.network.interceptors

import android.os.Build
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.network.FitnessKitUserInfo

/**
 * Tells the server, in the "User-Info" header of every request, which club the app is showing and which device
 * asks.
 */
class UserInfoInterceptor(private val gson: Gson, private val deviceId: () -> String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // This is built for every request, so a change to ClubSettings shows on the very next
        // call.
        val userInfo = FitnessKitUserInfo(
            clubId = ClubSettings.selectedClubId,
            osVersion = Build.VERSION.RELEASE ?: "",
            deviceId = deviceId()
        )
        return chain.proceed(chain.request().newBuilder().header("User-Info", gson.toJson(userInfo)).build())
    }
}
