/*
 * Holds schedule display settings that Gson reads from JSON keys.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * colors is the only non-nullable property here. lesson_description keeps the snake_case key as
 * its Kotlin name.
 */
data class Schedule(
    @SerializedName("lesson_description")
    val lesson_description: LessonDescription?,
    @SerializedName("colors")
    val colors: ScheduleColors,
    @SerializedName("weeks_picker_button_type")
    val weeksPickerButtonType: String?,
    @SerializedName("weeks_picker_button_text")
    val weeksPickerButtonText: String?
)
