package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/** How the client signs in: an SMS code, or an SMS code through FitPass. */
enum class LoginFlow {
    @SerializedName("sms")
    SMS,
    @SerializedName("fitpass_sms")
    FITPASS_SMS
}
