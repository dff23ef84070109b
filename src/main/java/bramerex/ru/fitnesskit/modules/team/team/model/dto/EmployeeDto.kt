/*
 * Gson shapes of the staff list as the server sends it. Every field may be absent, so each one is
 * nullable and the mapper fills the gaps.
 */
package bramerex.ru.fitnesskit.modules.team.team.model.dto

import com.google.gson.annotations.SerializedName

/** One of the club's staff as the server sends it: [departments] with the position held in each. */
class EmployeeDto(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("last_name") val lastName: String?,
        @SerializedName("second_name") val secondName: String?,
        @SerializedName("position") val position: String?,
        @SerializedName("phone") val phone: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("work_hours") val workHours: String?,
        @SerializedName("departments") val departments: List<EmployeeDepartmentDto>?
)

/**
 * One department an employee belongs to and the position held there; the interactor filters staff
 * by this name.
 */
class EmployeeDepartmentDto(
        @SerializedName("name") val name: String?,
        @SerializedName("position") val position: String?
)
