/*
 * Wraps the AppMetrica SDK. initialize must run first: it activates the SDK with the key and
 * session timeout from AnalyticsSettings, so those values must be loaded before it runs. The other
 * two calls report the club attribute and the device id.
 */
package bramerex.ru.fitnesskit.app.analytics

import android.app.Application
import android.content.Context
import com.yandex.metrica.AppMetricaDeviceIDListener
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile

/**
 * Reports to AppMetrica: its start with the app's key, the club of the user's profile and, after a login, the
 * AppMetrica device id.
 */
class AnalyticsManager(private val context: Context) {

    fun initialize(application: Application) {
        val config = YandexMetricaConfig.newConfigBuilder(AnalyticsSettings.API_KEY)
            .withSessionTimeout(AnalyticsSettings.LIFE_PERIOD)
            .build()
        YandexMetrica.activate(context, config)
        // Activity auto-tracking needs the Application, while activation uses the stored context.
        YandexMetrica.enableActivityAutoTracking(application)
    }

    fun createUserProfileInstance(clubName: String) {
        val profile = UserProfile.newBuilder()
            .apply(Attribute.customString(AnalyticsSettings.CLUB_NAME_PROFILE_ATTRIBUTE).withValue(clubName))
            .build()
        YandexMetrica.reportUserProfile(profile)
    }

    fun sendYandexMetricaDeviceId() {
        YandexMetrica.requestAppMetricaDeviceID(object : AppMetricaDeviceIDListener {
            override fun onLoaded(deviceId: String?) {
                // A null id reports nothing; otherwise the event and its single parameter key
                // share the name "device_id".
                deviceId?.let { YandexMetrica.reportEvent(DEVICE_ID_EVENT, mapOf<String, Any>(DEVICE_ID_EVENT to it)) }
            }

            // A failed id request is dropped silently and is not retried.
            override fun onError(reason: AppMetricaDeviceIDListener.Reason) {}
        })
    }

    companion object {
        private const val DEVICE_ID_EVENT = "device_id"
    }
}
