/*
 * Gson maps the lowercase JSON names to these constants and parses an unknown name as null.
 * navigateToLogin picks the sign-in screen from the value.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/** How the client signs in: an SMS code, an SMS code through FitPass, or the club's OAuth page. */
enum class LoginFlow {
    @SerializedName("sms")
    SMS,
    @SerializedName("fitpass_sms")
    FITPASS_SMS,
    @SerializedName("oauth")
    OAUTH
}
