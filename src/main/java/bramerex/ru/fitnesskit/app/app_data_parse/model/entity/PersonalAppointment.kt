package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Personal appointment screen settings; null keeps the default.
 */
data class PersonalAppointment(
    @SerializedName("title")
    val title: String?
)
