/*
 * Holds the color of the news more button as a nullable string.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class News(
    @SerializedName("more_button_color")
    val moreButtonColor: String?
)
