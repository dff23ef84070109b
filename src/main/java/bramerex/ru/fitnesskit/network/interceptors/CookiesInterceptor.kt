/*
 * An OkHttp interceptor that adds the stored cookies to each outgoing request and merges any
 * Set-Cookie headers from the reply back into the store.
 */
package bramerex.ru.fitnesskit.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored cookies with every request and stores the ones a response sets, so the login session
 * (the "token" cookie) lives across starts.
 */
class CookiesInterceptor(private val cookieManager: CookieManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // Each stored cookie is sent as a separate Cookie header.
        cookieManager.load().forEach { builder.addHeader("Cookie", it) }
        val response = chain.proceed(builder.build())
        val setCookies = response.headers("Set-Cookie")
        if (setCookies.isNotEmpty()) {
            // Cookies are keyed by the text before '=', so a new value replaces the old one.
            // Example: stored token=a plus Set-Cookie token=b; Path=/ leaves token=b.
            val byName = cookieManager.load().associateBy { it.substringBefore('=') }.toMutableMap()
            setCookies.forEach { byName[it.substringBefore('=')] = it.substringBefore(';') }
            cookieManager.save(byName.values.toSet())
        }
        return response
    }
}
