/*
 * Gson shapes of the client's coming lessons. Every field is nullable because Gson leaves missing
 * keys null, and ScheduledLessonsMapperImpl turns each null into an empty string, false or a
 * fallback. The trainer's first and last names arrive as separate fields and are joined for
 * display.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.model.dto

import com.google.gson.annotations.SerializedName

/** The client's coming lessons: the group lessons enrolled in and the personal ones (requests too). */
class ClientLessonsDto(
        @SerializedName("group") val group: List<ClientLessonDto>?,
        @SerializedName("personal") val personal: List<ClientLessonDto>?
)

/** One lesson of the client; [date] "yyyy-MM-dd", times "HH:mm". */
class ClientLessonDto(
        @SerializedName("appointment_id") val appointmentId: String?,
        @SerializedName("service_id") val serviceId: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("place") val place: String?,
        @SerializedName("date") val date: String?,
        @SerializedName("start_time") val startTime: String?,
        @SerializedName("end_time") val endTime: String?,
        @SerializedName("color") val color: String?,
        @SerializedName("available_slots") val availableSlots: Int?,
        @SerializedName("commercial") val commercial: Boolean?,
        @SerializedName("approved") val approved: Boolean?,
        @SerializedName("trainer") val trainer: ClientLessonTrainerDto?
)

/**
 * The trainer as embedded in a client lesson. Its phone and id are copied into the personal lesson
 * row, and name plus last_name form the name that is shown.
 */
class ClientLessonTrainerDto(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("last_name") val lastName: String?,
        @SerializedName("phone") val phone: String?,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("position") val position: String?
)
