package bramerex.ru.fitnesskit.modules.profile.account.model.dto

import com.google.gson.annotations.SerializedName
import bramerex.ru.fitnesskit.base.dto.ServiceDto

/**
 * The client's full profile as the backend sends it; missing keys stay null.
 */
data class AccountResponse(
        @SerializedName("deposits")
        val deposits: List<DepositDto>?,
        @SerializedName("memberships")
        val memberships: List<MembershipDto>?,
        @SerializedName("services")
        val services: List<ServiceDto>?,
        @SerializedName("packages")
        val packages: List<PackageDto>?,
        @SerializedName("debts")
        val debts: List<DebtDto>?,
        @SerializedName("bonus_info")
        val bonusInfo: BonusInfoDto?,
        @SerializedName("personal_manager")
        val personalManager: PersonalManagerDto?
)
