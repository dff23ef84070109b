package bramerex.ru.fitnesskit.modules.profile.inputdata.model.dto

import com.google.gson.annotations.SerializedName

/** The client's data as sent to the server: birth date as "yyyy-MM-dd", a new avatar as Base64 JPEG. */
data class UserProfileDto(
        @SerializedName("name")
        val name: String,
        @SerializedName("last_name")
        val lastName: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("birth_date")
        val birthDate: String,
        @SerializedName("gender")
        val gender: String,
        @SerializedName("image")
        val image: String?
)
