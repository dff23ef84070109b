package bramerex.ru.fitnesskit.modules.profile.account.model.dto

import com.google.gson.annotations.SerializedName

/**
 * A deposit (personal account) of the client; bonus marks a bonus account.
 */
data class DepositDto(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("balance")
        val balance: Float?,
        @SerializedName("bonus")
        val bonus: Boolean?
)
