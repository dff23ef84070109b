package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * News feed settings; null keeps the default.
 */
data class VkNews(
    @SerializedName("share_text")
    val shareText: String?,
    @SerializedName("disable_post_avatar")
    val disablePostAvatar: Boolean?,
    @SerializedName("post_icon_width")
    val postIconWidth: Float?,
    @SerializedName("post_icon_height")
    val postIconHeight: Float?,
    @SerializedName("use_facebook_instead_of_vk")
    val useFacebookInsteadOfVk: Boolean?,
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("user_access_token")
    val userAccessToken: String?
)
