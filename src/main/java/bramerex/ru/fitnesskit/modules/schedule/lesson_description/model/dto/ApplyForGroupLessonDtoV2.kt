package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto

import com.google.gson.annotations.SerializedName

/** Body of the enrolment in a group lesson. */
data class ApplyForGroupLessonDtoV2(
        @SerializedName("appointment_id")
        val appointmentId: String,
        @SerializedName("service_id")
        val serviceId: String,
        @SerializedName("service_abon_amount")
        val serviceAbonAmount: String,
        @SerializedName("club_id")
        val clubId: Int
)
