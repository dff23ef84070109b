package bramerex.ru.fitnesskit.modules.profile.account.presenter

import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.BonusInfo
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Debt
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Membership
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Package
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserData

/**
 * Everything the profile screen shows; [debtCost] is the sum of all debts.
 */
data class AccountData(
        var userData: UserData,
        val deposits: List<Deposit> = listOf(),
        val memberships: List<Membership> = listOf(),
        val games: List<Service> = listOf(),
        val packages: List<Package> = listOf(),
        val debts: List<Debt> = listOf(),
        val debtCost: Float = 0f,
        val bonusInfo: BonusInfo? = null,
        val personalManager: PersonalManager? = null
) {
    /** The client's services: the [games] list under the name the profile screens read it by. */
    val services: List<Service>
        get() = games
}
