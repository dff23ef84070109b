/*
 * Holds club-wide settings parsed from JSON through Gson. Each key is bound to a property by
 * SerializedName, and every property is nullable, so a missing key leaves it null.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * loginUserAgreement holds a list of UserAgreementInfo entries and stays null, not empty, when its
 * key is absent.
 */
data class ClubSettingsData(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("personal_data_agreement")
    val personalDataAgreement: String?,
    @SerializedName("recurrents_user_agreement")
    val recurrentsUserAgreement: String?,
    @SerializedName("refill_deposit_minimum_value")
    val refillDepositMinValue: Int?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("login_user_agreement")
    val loginUserAgreement: List<UserAgreementInfo>?
)
