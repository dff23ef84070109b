package bramerex.ru.fitnesskit.modules.profile.login.model.entity

import com.google.gson.annotations.SerializedName

/** Answer to a successful sign-in: the client's profile (birth date as "yyyy-MM-dd"). */
data class SmsLoginResponse(
        @SerializedName("user")
        val user: UserDto?
)
