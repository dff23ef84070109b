/*
 * One menu entry from JSON: name, image, numeric type and a raw data string, all nullable.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class MenuItemData(
    @SerializedName("name")
    val name: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("data")
    val data: String?
)
