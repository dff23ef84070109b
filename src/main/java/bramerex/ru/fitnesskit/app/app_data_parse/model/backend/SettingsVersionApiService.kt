/*
 * Retrofit endpoints relative to the client's base URL: a small version check that returns a
 * datetime, and the full settings as raw JSON for later parsing.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.backend

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.GET
import bramerex.ru.fitnesskit.app.app_data_parse.model.dto.SettingsVersionDto

/**
 * The application settings kept on the server and the date of their last change.
 */
interface SettingsVersionApiService {

    @GET("settings/version/")
    fun getVersion(): Observable<SettingsVersionDto>

    @GET("settings/")
    fun getNewSettings(): Observable<JsonObject>
}
