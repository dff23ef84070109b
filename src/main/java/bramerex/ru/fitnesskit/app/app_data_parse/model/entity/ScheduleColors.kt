package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Timetable colours as "#RRGGBB" or "#AARRGGBB"; null keeps the default.
 */
data class ScheduleColors(
    @SerializedName("today_text_color")
    val todayTextColor: String?,
    @SerializedName("selected_item_text_color")
    val selectedItemTextColor: String?,
    @SerializedName("selected_item_background_color")
    val selectedItemBackgroundColor: String?
)
