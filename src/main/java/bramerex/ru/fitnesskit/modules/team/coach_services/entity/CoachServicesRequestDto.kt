/*
 * Gson writes the two identifiers under the club_id and coach_id keys for the coach services
 * request.
 */
package bramerex.ru.fitnesskit.modules.team.coach_services.entity

import com.google.gson.annotations.SerializedName

class CoachServicesRequestDto(
        @SerializedName("club_id") val clubId: Int,
        @SerializedName("coach_id") val coachId: String
)
