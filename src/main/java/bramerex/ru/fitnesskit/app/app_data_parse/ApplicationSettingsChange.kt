/*
 * Contract for persisting a downloaded settings JSON and the version string that identifies it.
 */
package bramerex.ru.fitnesskit.app.app_data_parse

import com.google.gson.JsonObject

/**
 * Stores newer settings from the backend; they take effect at the next start.
 */
interface ApplicationSettingsChange {
    fun changeSettings(newSettings: JsonObject)
    fun changeVersion(newVersion: String)
}
