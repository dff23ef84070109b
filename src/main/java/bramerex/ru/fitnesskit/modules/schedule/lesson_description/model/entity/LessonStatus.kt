package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity

import com.google.gson.annotations.SerializedName

/** Whether the client is enrolled in the lesson. */
data class LessonStatus(
        @SerializedName("entry")
        val entry: Boolean
)
