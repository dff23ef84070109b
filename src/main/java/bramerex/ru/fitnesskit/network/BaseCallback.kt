/*
 * A Retrofit callback that writes only to the log, under one tag: debug with the code for replies,
 * error for failures.
 */
package bramerex.ru.fitnesskit.network

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Logs every reply and failure; subclasses add their handling after calling super.
 */
open class BaseCallback<T> : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Retrofit delivers a non-2xx reply here too, not to onFailure.
        Log.d(TAG, "${call.request().url}: ${response.code()}")
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        Log.e(TAG, "${call.request().url}: ${t.localizedMessage}")
    }

    companion object {
        private const val TAG = "BaseCallback"
    }
}
