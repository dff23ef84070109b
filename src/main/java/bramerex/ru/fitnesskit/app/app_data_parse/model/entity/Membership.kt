/*
 * Holds the club card text color as an unparsed, nullable string.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Membership(
    @SerializedName("club_card_text_color")
    val clubCardTextColor: String?
)
