/*
 * Drives the account screen by asking the interactor for data, rendering it through the mapper and
 * sending taps to the router. requestProfile draws a placeholder list and shows progress right
 * away. The interactor later calls receiveAccountData, which stores the data, redraws and hides
 * progress. Handlers that need account lists read the stored data and do nothing until it has
 * arrived.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.profile.ProfileSettings
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.fitnesskit.modules.profile.account.model.interactor.AccountInteractor
import bramerex.ru.fitnesskit.modules.profile.account.model.interactor.AccountInteractorOutput
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountData
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountPresenter
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.DepositItem
import bramerex.ru.fitnesskit.modules.profile.account.router.AccountRouter
import bramerex.ru.fitnesskit.modules.profile.account2.view.AccountView2
import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserData
import bramerex.ru.fitnesskit.user.User

class AccountPresenterImpl2(interactor: AccountInteractor,
                            private val accountMapper: AccountMapper,
                            private val router: AccountRouter)
    : BasePresenter<AccountView2, AccountInteractor>(interactor), AccountPresenter, AccountInteractorOutput {

    /**
     * Null until receiveAccountData runs; the membership, services and deposit handlers depend on
     * it.
     */
    private var accountData: AccountData? = null


    override fun requestProfile() {
        interactor.requestProfile()
        //отрисовка профиля с пустыми данными до их загрузки
        view?.showAccountData(accountMapper.map(AccountData(UserData()), User.instance))
        view?.showProgressBar()
    }

    override fun changeProfileClicked() {
        router.openChangeProfile()
    }

    /**
     * Each call replaces the stored data and redraws the whole list.
     */
    override fun receiveAccountData(data: AccountData) {
        accountData = data
        view?.showAccountData(accountMapper.map(data, User.instance))
        view?.hideProgressBar()
    }

    override fun membershipClicked2() {
        accountData?.also {
            router.openMembership2(it.memberships)
        }
    }

    override fun purchasedServicesClicked() {
        // Services and both deposit handlers share this setting; when it is off the tap is
        // ignored.
        if(ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE)
            accountData?.also { router.openPurchasedServices(it.services) }
    }

    override fun depositClicked() {
        if(ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE)
            // Passes false here and true in bonusDepositClicked; the router gets the full deposits
            // list either way.
            accountData?.also { router.openDepositDetails2(it.deposits, false) }
    }

    override fun historyClicked() {
        router.openHistory()
    }

    override fun exitClicked() {
        // The interactor's exit runs before the router navigates away.
        interactor.exit()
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

    override fun bonusDepositClicked() {
        if (ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE)
            accountData?.also { router.openDepositDetails2(it.deposits, true) }
    }

    override fun personalManagerClicked(item: PersonalManager) {
        router.openPersonalManager(item)
    }
}
