/*
 * Holds two profile feature flags that Gson reads from JSON.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Both flags are nullable, so null means the key was unset.
 */
data class Profile(
    @SerializedName("is_membership_detail_available")
    val isMembershipDetailAvailable: Boolean?,
    @SerializedName("is_my_family_available")
    val isMyFamilyAvailable: Boolean?
)
