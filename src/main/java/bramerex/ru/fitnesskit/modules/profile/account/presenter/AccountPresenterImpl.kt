/*
 * Presenter for the list-design profile. It asks the interactor for the profile and gets the
 * answer back as the interactor's output. It turns that answer into rows through
 * UserDataProfileMapper, hands them to the view, and sends every tap to the router. The last
 * AccountData it received is kept, so a tap on a row can find the full deposit or list behind it;
 * until the first answer arrives, those taps do nothing.
 */
package bramerex.ru.fitnesskit.modules.profile.account.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.profile.ProfileSettings
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.fitnesskit.modules.profile.account.model.interactor.AccountInteractor
import bramerex.ru.fitnesskit.modules.profile.account.model.interactor.AccountInteractorOutput
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.DepositItem
import bramerex.ru.fitnesskit.modules.profile.account.router.AccountRouter
import bramerex.ru.fitnesskit.modules.profile.account.view.AccountView

/**
 * The profile screen of the list design: each membership and deposit is a row that opens its own screen.
 * Keeps the last account data for the rows' clicks.
 */
class AccountPresenterImpl(
    interactor: AccountInteractor,
    private val mapper: UserDataProfileMapper,
    private val router: AccountRouter
) : BasePresenter<AccountView, AccountInteractor>(interactor), AccountPresenter, AccountInteractorOutput {

    /**
     * Null until the first receiveAccountData, and the data-based taps below return quietly while
     * it is null.
     */
    private var accountData: AccountData? = null

    override fun requestProfile() {
        // The progress bar stays up until receiveAccountData hides it.
        view?.showProgressBar()
        interactor.requestProfile()
    }

    override fun receiveAccountData(data: AccountData) {
        // Stored even when no view is attached, so later taps still find the data.
        accountData = data
        view?.hideProgressBar()
        view?.showAccountData(mapper.map(data))
    }

    override fun changeProfileClicked() {
        router.openChangeProfile()
    }

    override fun membershipClicked(id: String) {
        // The flag is read on every tap, so a changed setting takes effect without rebuilding the
        // screen.
        if (ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE) router.openMembership(id)
    }

    override fun depositClicked(item: DepositItem) {
        // Matches the row back to its Deposit by id, and ignores a row with no matching deposit.
        // The shown amount text comes from the row; the name and bonus flag come from the deposit.
        val deposit = accountData?.deposits?.firstOrNull { it.id == item.id } ?: return
        router.openDepositDetails(deposit.id, deposit.name, item.amount, deposit.bonus)
    }

    override fun membershipClicked2() {
        accountData?.also { router.openMembership2(it.memberships) }
    }

    override fun purchasedServicesClicked() {
        accountData?.also { router.openPurchasedServices(it.services) }
    }

    override fun depositClicked() {
        accountData?.also { router.openDepositDetails2(it.deposits, false) }
    }

    override fun bonusDepositClicked() {
        accountData?.also { router.openDepositDetails2(it.deposits, true) }
    }

    override fun historyClicked() {
        router.openHistory()
    }

    override fun exitClicked() {
        // The interactor's exit is started first; then the back stack is cleared and the router's
        // openMoreFragment runs.
        interactor.exit()
        view?.clearBackstack()
        router.openMoreFragment()
    }

    override fun commonDebtClicked() {
        router.openDebtsFragment()
    }

    override fun loyaltyClicked(item: BonusInfoItem) {
        router.openBonusInfo(item)
    }

    override fun myFamilyClicked() {
        router.openMyFamily()
    }

    override fun personalManagerClicked(item: PersonalManager) {
        router.openPersonalManager(item)
    }
}
