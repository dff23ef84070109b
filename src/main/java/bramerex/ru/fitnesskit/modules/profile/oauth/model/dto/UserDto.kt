package bramerex.ru.fitnesskit.modules.profile.oauth.model.dto

import com.google.gson.annotations.SerializedName

/** The client's profile from the OAuth sign-in; birth date as "yyyy-MM-dd"; missing keys stay null. */
data class UserDto(
        @SerializedName("name")
        val name: String?,
        @SerializedName("last_name")
        val lastName: String?,
        @SerializedName("sex")
        val sex: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("birth_date")
        val birthDate: String?
)
