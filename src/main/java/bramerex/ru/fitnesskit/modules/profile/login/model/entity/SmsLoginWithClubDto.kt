package bramerex.ru.fitnesskit.modules.profile.login.model.entity

import com.google.gson.annotations.SerializedName

/** Body of the sign-in with an SMS code into the given club. */
data class SmsLoginWithClubDto(
        @SerializedName("phone")
        val phone: String,
        @SerializedName("sms_code")
        val smsCode: String,
        @SerializedName("club_id")
        val clubId: Int
)
