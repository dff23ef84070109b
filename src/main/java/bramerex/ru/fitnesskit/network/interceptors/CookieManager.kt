/*
 * Persists cookie strings as one string set in private SharedPreferences: save replaces the whole
 * set, load returns it or an empty set, and clear removes it.
 */
package bramerex.ru.fitnesskit.network.interceptors

import android.content.Context
import android.content.Context.MODE_PRIVATE

class CookieManager(private val context: Context) {
    private fun getRandomString(length: Int = 8): String {
        val allowedChars = (('A'..'Z') + ('a'..'z'))
        return (1..length)
            .map { allowedChars.random() }
            .joinToString("")
    }

    fun save(cookies: Set<String>) {
        context.getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE)
            .edit()
            .putStringSet(COOKIE_ARG, cookies)
            .apply()
    }

    /**
     * Rewrites each stored entry that contains token=, in any case, to token=<token> and keeps the
     * rest. With no such entry nothing is added, so {a=1, Token=x} becomes {a=1, token=<token>}.
     */
    fun saveToken(token: String) {
        val newCookie = HashSet<String>()
        load().forEach {
            if (it.contains("token=", ignoreCase = true)) {
                newCookie.add("token=$token")
            } else {
                newCookie.add(it)
            }
        }
        save(newCookie)
    }

    fun load(): Set<String> {
        val sharedPreferences =
            context.getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE)
                .getStringSet(COOKIE_ARG, HashSet())
        return sharedPreferences ?: emptySet()
    }

    /**
     * Returns the whole matching entry, such as token=abc, not just the value, or an empty string
     * when none matches.
     */
    fun loadToken(): String {
        val sharedPreferences =
            load()
        return sharedPreferences.find { it.contains("token=", ignoreCase = true) }
            ?: ""
    }

    fun clear() {
        context.getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE)
            .edit().remove(COOKIE_ARG).apply()
    }

    companion object {
        const val PREFERENCES_NAME = "coockie"
        const val COOKIE_ARG = "COOKIE_ARG"
    }
}
