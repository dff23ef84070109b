/*
 * Gson shapes of the schedule response. Every field is nullable, so a missing key or a JSON null
 * reads as null and not as a default.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.dto

import com.google.gson.annotations.SerializedName

/** The timetable of a period: its lessons, their trainers and the club's tabs (kinds of lessons). */
class TimeTableDTO(
    @SerializedName("lessons") val lessons: List<LessonDTO>?,
    @SerializedName("trainers") val trainers: List<TrainerDTO>?,
    @SerializedName("tabs") val tabs: List<TabDTO>?
)

/**
 * One lesson as sent: dates, times and ids stay strings as received, and each Boolean may be null
 * as well as true or false.
 */
class LessonDTO(
    @SerializedName("appointment_id") val appointmentId: String?,
    @SerializedName("service_id") val serviceId: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("place") val place: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("trainer_id") val trainerId: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("commercial") val commercial: Boolean?,
    /** Free places; -1 when places are not limited. */
    @SerializedName("available_slots") val availableSlots: Int?,
    /** The signed-in client is enrolled. */
    @SerializedName("client_recorded") val clientRecorded: Boolean?,
    @SerializedName("tab_id") val tabId: Int?,
    @SerializedName("trainer_change") val trainerChange: Boolean?,
    @SerializedName("new_trainer_id") val newTrainerId: String?,
    @SerializedName("is_cancelled") val isCancelled: Boolean?
)

class TrainerDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("position") val position: String?
)

class TabDTO(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?
)
