package bramerex.ru.fitnesskit.modules.profile.freeze2.model.entity

import com.google.gson.annotations.SerializedName

/** One freeze of a membership: its first and last days ("yyyy-MM-dd") and their count. */
class Freeze(
    @SerializedName("start_date")
    val startDate: String?,
    @SerializedName("end_date")
    val endDate: String?,
    val days: Int?
)
