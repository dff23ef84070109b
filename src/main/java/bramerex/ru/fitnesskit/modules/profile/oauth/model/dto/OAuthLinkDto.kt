package bramerex.ru.fitnesskit.modules.profile.oauth.model.dto

import com.google.gson.annotations.SerializedName

/** The address of the club's sign-in page. */
data class OAuthLinkDto(
        @SerializedName("link")
        val link: String?
)
