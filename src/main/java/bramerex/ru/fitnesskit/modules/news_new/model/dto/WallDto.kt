/*
 * Gson models of the wall answer. Every field is nullable because any of them may be missing from
 * the JSON, and readers must supply their own fallbacks.
 */
package bramerex.ru.fitnesskit.modules.news_new.model.dto

import com.google.gson.annotations.SerializedName

/** Answer of the wall.get method of the VK API (extended): the posts and the communities that wrote them. */
data class WallResponseDto(
    @SerializedName("response")
    val response: WallDto?
)

data class WallDto(
    @SerializedName("items")
    val items: List<WallPostDto>?,
    @SerializedName("groups")
    val groups: List<WallGroupDto>?
)

/**
 * ownerId can be negative; NewsPresenterImpl matches it to a group id by absolute value.
 */
data class WallPostDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("owner_id")
    val ownerId: Int?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("attachments")
    val attachments: List<WallAttachmentDto>?
)

data class WallAttachmentDto(
    @SerializedName("type")
    val type: String?,
    @SerializedName("photo")
    val photo: WallPhotoDto?
)

data class WallPhotoDto(
    @SerializedName("sizes")
    val sizes: List<WallPhotoSizeDto>?
)

/**
 * A photo comes in several sizes; the presenter keeps the widest one.
 */
data class WallPhotoSizeDto(
    @SerializedName("url")
    val url: String?,
    @SerializedName("width")
    val width: Int?,
    @SerializedName("height")
    val height: Int?
)

data class WallGroupDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("photo_100")
    val photo: String?
)
