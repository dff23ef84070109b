/*
 * Carries out each navigation action by building the target fragment and handing it to the
 * navigator exposed by the hosting BaseView. Screens that need data are built through newInstance
 * with the arguments passed straight through, and screens that need none are built with their
 * plain constructor. Most actions go through changeFragment, while the profile editor and the More
 * screen use their own navigator calls. The class keeps no state besides the view reference, so it
 * serves only the screen it was created for.
 */
package bramerex.ru.fitnesskit.modules.profile.account.router

import bramerex.ru.fitnesskit.app.menu.ModuleTypes
import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Membership
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.modules.profile.account2.view.PurchasedServicesFragment
import bramerex.ru.fitnesskit.modules.profile.debts.view.DebtsFragment
import bramerex.ru.fitnesskit.modules.profile.deposit.view.DepositFragment
import bramerex.ru.fitnesskit.modules.profile.deposit.view.DepositFragment2
import bramerex.ru.fitnesskit.modules.profile.loyalty.view.LoyaltyFragment
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsFragment
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsFragment2
import bramerex.ru.fitnesskit.modules.profile.my_family.view.MyFamilyFragment
import bramerex.ru.fitnesskit.modules.profile.personal_manager.view.PersonalManagerFragment
import bramerex.ru.fitnesskit.modules.training_history.view.TrainingHistoryFragment

/**
 * The view whose fragmentNavigator performs every transition; AccountAssembler2 passes the
 * AccountFragment2 it is assembling.
 */
class AccountRouterImpl(
    val fragment: BaseView
) : AccountRouter {

    override fun openChangeProfile() {
        fragment.fragmentNavigator.navigateToChangeProfile("")
    }

    /**
     * Opens the details of one membership by its id, while openMembership2 hands a whole list to
     * the second details screen.
     */
    override fun openMembership(id: String) {
        fragment.fragmentNavigator.changeFragment(
            MembershipDetailsFragment.newInstance(id)
        )
    }

    override fun openPurchasedServices(services: List<Service>) {
        fragment.fragmentNavigator.changeFragment(
            PurchasedServicesFragment.newInstance(services)
        )
    }

    override fun openMembership2(memberships: List<Membership>) {
        fragment.fragmentNavigator.changeFragment(
            MembershipDetailsFragment2.newInstance(memberships)
        )
    }

    /**
     * History, debts and family screens take no arguments, so they are created directly rather
     * than through newInstance.
     */
    override fun openHistory() {
        fragment.fragmentNavigator.changeFragment(
            TrainingHistoryFragment()
        )
    }

    /**
     * All four values, including the bonus flag, are forwarded unchanged to the deposit screen.
     */
    override fun openDepositDetails(id: String, name: String, balance: String, bonus: Boolean) {
        fragment.fragmentNavigator.changeFragment(
            DepositFragment.newInstance(id, name, balance, bonus)
        )
    }

    /**
     * No default is declared here; a call that omits isBonusDeposit still gets false, inherited
     * from AccountRouter.
     */
    override fun openDepositDetails2(deposits: List<Deposit>, isBonusDeposit: Boolean) {
        fragment.fragmentNavigator.changeFragment(
            DepositFragment2.newInstance(deposits, isBonusDeposit)
        )
    }

    override fun openMoreFragment() {
        // Opened as the menu's item rather than with changeFragment, so the menu shows the More
        // screen selected.
        fragment.fragmentNavigator.openMenuItem(ModuleTypes.MORE)
    }

    override fun openDebtsFragment() {
        fragment.fragmentNavigator.changeFragment(
            DebtsFragment()
        )
    }

    /**
     * Forwards a BonusInfoItem, the same type that BonusInfoCard renders, to the loyalty screen.
     */
    override fun openBonusInfo(item: BonusInfoItem) {
        fragment.fragmentNavigator.changeFragment(
            LoyaltyFragment.newInstance(item)
        )
    }

    override fun openMyFamily() {
        fragment.fragmentNavigator.changeFragment(
            MyFamilyFragment()
        )
    }

    override fun openPersonalManager(item: PersonalManager) {
        fragment.fragmentNavigator.changeFragment(
            PersonalManagerFragment.newInstance(item)
        )
    }
}
