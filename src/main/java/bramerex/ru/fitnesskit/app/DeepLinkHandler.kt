/*
 * Opens a screen from a view-intent URI. The query parameters are collected into a map, and the
 * "action" parameter picks what to do. For the SMS login action, an SmsInputFragment is built from
 * the phone and code and handed to the navigator.
 */
package bramerex.ru.fitnesskit.app

import android.net.Uri
import android.os.Bundle
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view.SmsInputFragment

class DeepLinkHandler(private val navigator: FragmentNavigator) {

    fun checkUri(uri: Uri) {
        val queryKeyValueMap = getQueryKeyValueMap(uri)
        val action = queryKeyValueMap["action"]
        // An absent or unknown action matches no branch, so nothing opens.
        when (action) {
            OPEN_SMS_LOGIN -> {
                // A missing phone becomes an empty string, while a missing code is stored as a
                // null string argument.
                val phone = queryKeyValueMap["phone"] ?: ""
                val code = queryKeyValueMap["code"]
                val bundle = Bundle().apply {
                    putString("code", code)
                }
                val fragment = SmsInputFragment(phone).apply {
                    // requireArguments throws if the constructor set no arguments bundle; the code
                    // is merged into that existing bundle.
                    requireArguments().putAll(bundle)
                }
                navigator.changeFragment(fragment)
            }
        }
    }

    /**
     * A repeated key keeps only its first value, since getQueryParameter returns the first.
     */
    private fun getQueryKeyValueMap(uri: Uri): HashMap<String, String> {
        val queryMap = HashMap<String, String>()
        uri.queryParameterNames.forEach { key ->
            val value = uri.getQueryParameter(key)
            if (key != null && value != null) {
                queryMap[key] = value
            }
        }
        return queryMap
    }

    companion object {
        private const val OPEN_SMS_LOGIN = "open_sms_login"
    }

}
