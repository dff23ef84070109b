/*
 * JSON shape of one notification for Gson, where every field is nullable, so an absent key leaves
 * null.
 */
package bramerex.ru.fitnesskit.modules.messages.model.dto

import com.google.gson.annotations.SerializedName

data class NotificationDto(
        var id: Int?,
        var title: String?,
        var description: String?,
        var date: String?,
        @SerializedName("is_read")
        var isRead: Boolean?
)
