/*
 * Holds one family member as Gson reads it, mapping snake_case JSON keys to properties. Every
 * field may be null.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.model.dto

import com.google.gson.annotations.SerializedName

data class MyFamilyUserDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("crm_id")
    val crmId: String?,
    @SerializedName("token")
    val token: String?
)
