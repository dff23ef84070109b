/*
 * Resolves the selected club id from DB, builds a club-scoped WebSocket URL from the backend
 * setting and the endpoint, and returns the Observable of a new WebSocketRequest for it. Each club
 * id emitted by the DB stream creates and connects a fresh request. The request field keeps a
 * reference to the latest one.
 */
package bramerex.ru.fitnesskit.network.websocket

import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import okhttp3.WebSocketListener
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.file.FileManager
import bramerex.ru.fitnesskit.network.CacheMode

class WebSocketRequestManager(
        private val gson: Gson,
        private val fileManager: FileManager,
        private val db: DB) : WebSocketListener() {

    private lateinit var request: WebSocketRequest<*>

    fun <T> connect(
            endpoint: String,
            responseType: Type,
            cacheMode: CacheMode = CacheMode.DEFAULT): Observable<T> {
        // The request is created and connected on the io scheduler, after the club id arrives.
        return db.getSelectedClubIdAsync()
                .observeOn(Schedulers.io())
                .flatMap({ clubId ->
                    val request = WebSocketRequest<T>(gson, buildUrl(endpoint, clubId), fileManager, responseType)
                    this.request = request
                    request.connect(cacheMode)
                })

    }

    private fun buildUrl(endpoint: String, clubId: Int): String {
        val baseUrl = Settings.BACKEND_URL.replace("http", "ws").trimEnd(*charArrayOf())
        val correctEndpoint = endpoint.trimStart(*charArrayOf())
        val urlWithoutParameters = baseUrl.plus("/").plus(correctEndpoint)
        // E.g. "schedule?day=1" with club 5 gives ".../schedule?day=1&club_id=5", while "schedule"
        // gives ".../schedule?club_id=5".
        return if (urlWithoutParameters.contains("?")) {
            urlWithoutParameters.plus("&club_id=").plus(clubId.toString())
        } else {
            urlWithoutParameters.plus("?club_id=").plus(clubId.toString())
        }
    }
}
