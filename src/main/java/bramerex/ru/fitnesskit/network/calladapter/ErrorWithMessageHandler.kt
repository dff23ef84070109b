/*
 * Turns an error response body into a dialog on the current activity. The JSON is read into
 * message, used as the title, and fullMessage, used as the text. When both are empty, the common
 * error text is used instead. On the main looper, any open dialog is dismissed first, and the new
 * one is shown 200 ms later.
 */
package bramerex.ru.fitnesskit.network.calladapter

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import okhttp3.ResponseBody
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.FKDialog
import bramerex.ru.fitnesskit.base.network.dto.ErrorWithMessageDto

class ErrorWithMessageHandler {

    private val gson = Gson()

    fun handleErrorWithMessage(responseBody: ResponseBody?) {
        val body = gson.fromJson(responseBody?.string(), ErrorWithMessageDto::class.java)
        val title = body?.message ?: ""
        var message = body?.fullMessage ?: ""
        if (title.isEmpty() && message.isEmpty()) {
            message = Settings.COMMON_ERROR_MESSAGE
        }
        postAction({ FKDialog.dismiss() })
        postAction({
            FKDialog.show(it, title, message)
        }, 200)
    }

    /**
     * Skips the action if no activity is current when the delay ends.
     */
    private fun postAction(action: (Activity) -> Unit, delay: Long = 0) {
        Handler(Looper.getMainLooper()).postDelayed({
            FitnessKitApp.currentActivity?.let {
                action(it)
            }
        }, delay)
    }
}
