/*
 * Gson shapes of the lesson request that is sent and of the services that are received.
 */
package bramerex.ru.fitnesskit.modules.team.personal_appointment.model.dto

import com.google.gson.annotations.SerializedName

/** A request for a personal lesson with a trainer: [date] "yyyy-MM-dd", [time] "HH:mm". */
class PersonalAppointmentRequestDto(
        @SerializedName("club_id") val clubId: Int,
        @SerializedName("coach_id") val coachId: String,
        @SerializedName("service_id") val serviceId: String,
        @SerializedName("date") val date: String,
        @SerializedName("time") val time: String
)

/**
 * Either field may be missing from the reply; the interactor turns a null id or name into an empty
 * string.
 */
class PersonalServiceDto(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?
)
