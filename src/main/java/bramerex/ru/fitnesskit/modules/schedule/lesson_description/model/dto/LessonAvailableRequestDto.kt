package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto

import com.google.gson.annotations.SerializedName

/** Body of the question whether the client may enrol in a lesson on a day ("yyyy-MM-dd"). */
data class LessonAvailableRequestDto(
        @SerializedName("appointment_id")
        val appointmentId: String,
        @SerializedName("date")
        val date: String,
        @SerializedName("club_id")
        val clubId: Int
)
