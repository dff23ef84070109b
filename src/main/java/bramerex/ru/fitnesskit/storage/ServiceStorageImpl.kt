/*
 * Saves the picked service to a private SharedPreferences file under fixed keys. apply() writes to
 * disk in the background.
 */
package bramerex.ru.fitnesskit.storage

import android.content.Context
import bramerex.ru.fitnesskit.base.entity.Service

/** Keeps the picked service in the app's preferences: its id and name. */
class ServiceStorageImpl(context: Context) : ServiceStorage {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    override fun setService(service: Service) {
        // Each call overwrites the previously saved id and name. A read made right after this call
        // already sees the new values.
        preferences.edit().putString(SERVICE_ID, service.id).putString(SERVICE_NAME, service.name).apply()
    }

    companion object {
        const val PREFERENCES = "service_storage"
        const val SERVICE_ID = "service_id"
        const val SERVICE_NAME = "service_name"
    }
}
