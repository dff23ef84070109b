package bramerex.ru.fitnesskit.modules.scheduled_lessons.model.dto

import com.google.gson.annotations.SerializedName

/** A past visit of the client: the lesson, its trainer, and whether it was a personal one. */
class VisitDto(
        @SerializedName("date") val date: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("trainer") val trainer: String?,
        @SerializedName("personal") val personal: Boolean?
)
