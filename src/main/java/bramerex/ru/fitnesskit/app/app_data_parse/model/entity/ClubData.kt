/*
 * Describes one club as Gson reads it from JSON, where @SerializedName binds each camelCase key to
 * the property of the same name. Every field is nullable, so absent keys, including latitude and
 * longitude, arrive as null.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Because this is a data class, two instances with the same field values compare equal and share a
 * hash code.
 */
data class ClubData(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("postHeader")
    val postHeader: String?,
    @SerializedName("vkNewsDomain")
    val vkNewsDomain: String?,
    @SerializedName("instagramDomain")
    val instagramDomain: String?,
    @SerializedName("website")
    val website: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("displayText")
    val displayText: String?,
    @SerializedName("phoneNumberFormatted")
    val phoneNumberFormatted: String?,
    @SerializedName("workTime")
    val workTime: String?,
    @SerializedName("ofertaUrl")
    val ofertaUrl: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("contactsLineImage")
    val contactsLineImage: String?
)
