/*
 * Wraps one WebSocket connection whose JSON text messages are parsed with Gson into T and replayed
 * to subscribers, backed by a file cache keyed on the URL. connect first reads the cache and emits
 * its parsed content; with WITH_BACKUP and a cache hit it completes without opening a socket,
 * otherwise it opens an OkHttp WebSocket with this object as listener. Each message is kept as the
 * latest raw response and emitted, and on closing that last raw text is written to the cache file
 * for the next connect.
 */
package bramerex.ru.fitnesskit.network.websocket

import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import bramerex.ru.fitnesskit.file.FileManager
import bramerex.ru.fitnesskit.network.CacheMode
import bramerex.ru.fitnesskit.util.FKLog

class WebSocketRequest<T>(
        private val gson: Gson,
        private val url: String,
        private val fileManager: FileManager,
        private val responseType: Type) : WebSocketListener() {

    /**
     * ReplaySubject, so a subscriber arriving after cached or live values were pushed still
     * receives all of them.
     */
    private val subject = ReplaySubject.create<T>()
    private var webSocket: WebSocket? = null

    /**
     * Holds only the most recent raw message text; it is the value written to the cache file on
     * close.
     */
    private var response: String? = null

    fun connect(cacheMode: CacheMode): Observable<T> {
        val isFoundInCache = getFromCache()

        // Cached data has already been emitted here even when a socket is opened, so outside
        // WITH_BACKUP subscribers get the cached value first and then live ones.
        if (cacheMode != CacheMode.WITH_BACKUP || !isFoundInCache) {
            val client = OkHttpClient()
            val request = Request.Builder().url(url).build()
            webSocket = client.newWebSocket(request, this)
        } else {
            subject.onComplete()
        }

        // Consecutive values equal by T's equals are dropped, e.g. a live message identical to the
        // cached one.
        return subject.distinctUntilChanged()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        FKLog.d(TAG, url)
        FKLog.d(TAG, text)
        response = text
        dataReceived(text)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        subject.onError(t)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        webSocket.close(code, reason)
        // The subject completes before the cache write, so a failing write cannot hold back
        // completion.
        subject.onComplete()

        response?.let { fileManager.saveCacheToFile(getCacheFileName(), it) }
    }

    private fun dataReceived(data: String) {
        // A null parse result is skipped rather than emitted.
        val model = gson.fromJson<T>(data, responseType)

        model?.let { subject.onNext(it) }
    }

    private fun getFromCache(): Boolean {
        val data = fileManager.readFromFile(getCacheFileName())

        if (data != null) {
            dataReceived(data)
            return true
        }

        return false
    }

    private fun getCacheFileName(): String {
        return url.replace("/", "_")
    }

    companion object {

        private const val TAG = "WebSocket"
    }
}
