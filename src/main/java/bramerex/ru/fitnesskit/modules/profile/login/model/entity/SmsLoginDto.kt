package bramerex.ru.fitnesskit.modules.profile.login.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of the SMS sign-in requests: asking for a code (with the new client's data, empty when
 * unknown) and signing in with the received code.
 */
data class SmsLoginDto(
        @SerializedName("phone")
        val phone: String,
        @SerializedName("sms_code")
        val smsCode: String = "",
        @SerializedName("first_name")
        val firstName: String = "",
        @SerializedName("last_name")
        val lastName: String = "",
        @SerializedName("birth_date")
        val birthDate: String = "",
        @SerializedName("gender")
        val gender: String = "",
        @SerializedName("club_id")
        val selectedClubId: Int
)
