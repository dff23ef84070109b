package bramerex.ru.fitnesskit.modules.personal_training.model.entity

import com.google.gson.annotations.SerializedName

/** A span of the day, "HH:mm" to "HH:mm", in which the trainer is already taken. */
data class BusyTime(
        @SerializedName("start_time")
        val startTime: String,
        @SerializedName("end_time")
        val endTime: String
)
