package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto

import com.google.gson.annotations.SerializedName

/** Body of the requests about one group lesson appointment: its status, cancelling it. */
data class ApplyForGroupLessonDto(
        @SerializedName("appointment_id")
        val appointmentId: String
)
