/*
 * Actions the profile screens send to their presenter; each one loads data, opens another screen,
 * or signs out.
 */
package bramerex.ru.fitnesskit.modules.profile.account.presenter

import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.DepositItem

/**
 * The profile screens' actions. The list design opens a membership or a deposit by its row; the card design opens
 * all memberships or all deposits of a kind at once.
 */
interface AccountPresenter {

    fun requestProfile()

    fun changeProfileClicked()

    /**
     * Empty default body, so an implementation without membership rows may leave it out.
     */
    fun membershipClicked(id: String) {}

    /**
     * Empty default body, like the row-based membership tap.
     */
    fun depositClicked(item: DepositItem) {}

    fun membershipClicked2()

    fun purchasedServicesClicked()

    /**
     * Opens the ordinary deposits; bonusDepositClicked opens the bonus ones with the same route
     * and the flag set.
     */
    fun depositClicked()

    fun bonusDepositClicked()

    fun historyClicked()

    fun exitClicked()

    fun commonDebtClicked()

    fun loyaltyClicked(item: BonusInfoItem)

    fun myFamilyClicked()

    fun personalManagerClicked(item: PersonalManager)
}
