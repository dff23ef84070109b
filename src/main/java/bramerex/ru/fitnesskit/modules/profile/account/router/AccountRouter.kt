/*
 * Declares every navigation action the account screen can ask for, each opening one destination
 * and some carrying an id, a bonus item or lists of entities. The presenter receives this
 * interface, so it can trigger navigation without knowing about fragments.
 */
package bramerex.ru.fitnesskit.modules.profile.account.router

import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Membership
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem

interface AccountRouter {

    fun openChangeProfile()

    fun openMembership(id: String)

    fun openPurchasedServices(services: List<Service>)

    fun openMembership2(memberships: List<Membership>)

    fun openHistory()

    fun openDepositDetails(
        id: String, name: String, balance: String, bonus: Boolean
    )

    /**
     * The default false lives only here, and overrides inherit it, so callers get false whenever
     * they leave the flag out.
     */
    fun openDepositDetails2(deposits: List<Deposit>, isBonusDeposit: Boolean = false)

    fun openMoreFragment()

    fun openDebtsFragment()

    fun openBonusInfo(item: BonusInfoItem)

    fun openMyFamily()

    fun openPersonalManager(item: PersonalManager)
}
