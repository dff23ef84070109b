package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto

import com.google.gson.annotations.SerializedName

/** The server's answer whether the client may enrol in a lesson; see LessonAvailable. */
class LessonAvailableDto(
        @SerializedName("access") val access: Boolean,
        @SerializedName("price") val price: Float,
        @SerializedName("available_slots") val availableSlots: Int?,
        @SerializedName("error_code") val errorCode: Int?,
        @SerializedName("error_message") val errorMessage: String?,
        @SerializedName("error_message_full") val errorMessageFull: String?,
        @SerializedName("agreement_text") val agreementText: String?,
        @SerializedName("hide_appointment_button") val shouldHideAppointmentButton: Boolean
)
