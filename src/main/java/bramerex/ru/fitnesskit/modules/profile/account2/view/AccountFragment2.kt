/*
 * Shows an account screen as a RecyclerView whose rows come from a mixed list of item objects, and
 * sends taps on those rows back to the presenter. The adapter maps each item class to a layout
 * and, for most classes, a click handler that calls one presenter method. The adapter and
 * showAccountData share one backing list: showAccountData replaces its contents and redraws the
 * whole list. initPresenter builds the presenter through the assembler, and requestData asks it
 * for the profile. The exit row first opens a yes/no dialog, and only a "yes" reaches the
 * presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import com.github.nitrico.lastadapter.LastAdapter

import kotlinx.android.synthetic.main.account_fragment.view.recyclerView

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentBonusInfoBinding
import bramerex.ru.fitnesskit.databinding.ComponentIconTitleItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentProfileView2Binding
import bramerex.ru.fitnesskit.databinding.SurgutComponentPersonalManagerItemViewBinding
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountPresenter
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.modules.profile.account2.AccountAssembler2
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.BonusDepositIconTitleItem
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.ClubCardsIconTitleItem
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.DebtIconTitleItem
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.DepositIconTitleItem
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.HistoryIconTitleItem
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.MyFamilyIconTitleItem
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.PersonalManagerIconTitleItem
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.ServicesIconTitleItem
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.ExitButtonItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem2
import bramerex.ru.fitnesskit.ui.components.items.ProfileItem2

class AccountFragment2 : BaseFragment<AccountPresenter>(), AccountView2 {

    /**
     * The adapter holds this same list instance, so it must be changed in place with clear and
     * addAll. Assigning a new list to this var would leave the adapter still showing the old one.
     */
    private var list = mutableListOf<Any>()
    /**
     * BR.item is the binding variable that receives each element. The icon-title item classes
     * share one layout and differ only in which presenter method their click calls.
     */
    private var adapter = LastAdapter(list, BR.item)
            .map<ProfileItem2, ComponentProfileView2Binding>(R.layout.component_profile_view2) {
                onClick {
                    presenter.changeProfileClicked()
                }
            }
            .map<BonusInfoItem, ComponentBonusInfoBinding>(R.layout.component_bonus_info) {
                onBind {
                    // The element is read from the shared list at the holder's current position.
                    // The type check skips initView if that position holds a different item type.
                    val element = list[it.adapterPosition]
                    if (element is BonusInfoItem) {
                        it.binding.bonusInfoCard.initView(element)
                    }
                }

                onClick {
                    // The tapped item is looked up the same way, so the presenter gets the exact
                    // BonusInfoItem that the row shows.
                    val element = list[it.adapterPosition]
                    if (element is BonusInfoItem) {
                        presenter.loyaltyClicked(element)
                    }
                }
            }
            .map<EmptySpaceItem>(R.layout.component_empty_space)
            .map<FullDividerItem>(R.layout.component_full_divider)
            .map<HeaderItem2>(R.layout.component_header_item2)
            .map<DebtIconTitleItem, ComponentIconTitleItemBinding>(R.layout.component_icon_title_item) {
                onClick {
                    presenter.commonDebtClicked()
                }
            }
            .map<DepositIconTitleItem, ComponentIconTitleItemBinding>(R.layout.component_icon_title_item) {
                onClick {
                    presenter.depositClicked()
                }
            }
            .map<BonusDepositIconTitleItem, ComponentIconTitleItemBinding>(R.layout.component_icon_title_item) {
                onClick {
                    presenter.bonusDepositClicked()
                }
            }
            .map<MyFamilyIconTitleItem, ComponentIconTitleItemBinding>(R.layout.component_icon_title_item) {
                onClick {
                    presenter.myFamilyClicked()
                }
            }
            .map<ClubCardsIconTitleItem, ComponentIconTitleItemBinding>(R.layout.component_icon_title_item) {
                onClick {
                    presenter.membershipClicked2()
                }
            }
            .map<ServicesIconTitleItem, ComponentIconTitleItemBinding>(R.layout.component_icon_title_item) {
                onClick {
                    presenter.purchasedServicesClicked()
                }
            }
            .map<HistoryIconTitleItem, ComponentIconTitleItemBinding>(R.layout.component_icon_title_item) {
                onClick {
                    presenter.historyClicked()
                }
            }
            .map<PersonalManagerIconTitleItem, SurgutComponentPersonalManagerItemViewBinding>(R.layout.surgut_component_personal_manager_item_view) {
                onClick {
                    // The item is fetched by adapter position so that its personalManager can be
                    // passed to the presenter.
                    val element = list[it.adapterPosition] as PersonalManagerIconTitleItem
                    presenter.personalManagerClicked(element.personalManager)
                }
            }
            .map<ExitButtonItem, ComponentIconTitleItemBinding>(R.layout.component_exit_button) {
                onClick {
                    // The exit row does not act at once; it only opens the confirmation dialog.
                    showAskDialog()
                }
            }

    override fun initPresenter() {
        // The assembler connects the presenter to this view. The click handlers above call
        // presenter, so they depend on this wiring.
        AccountAssembler2().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_account_title))
        showToolbarBackButton(true)

        // Attaches the adapter to the recycler view inside the fragment's inflated layout. The !!
        // throws if the fragment view does not exist yet.
        adapter.into(this.view!!.recyclerView)
    }

    override fun requestData() {
        presenter.requestProfile()
    }

    override fun getLayoutResource(): Int {
        return R.layout.account_fragment
    }

    override fun showAccountData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        // Attaches the adapter again, then calls notifyDataSetChanged. No diffing is done, so
        // every row is rebound after the list is replaced wholesale.
        adapter.into(view!!.recyclerView)
        adapter.notifyDataSetChanged()
    }

    private fun showAskDialog() {
        val listener = DialogInterface.OnClickListener { di: DialogInterface?, i: Int ->
            if (i == DialogInterface.BUTTON_POSITIVE) {
                presenter.exitClicked()
            }
        }

        // The dialog has an empty title; only the message asks whether to leave.
        showDialog(
            title = "",
            message = getString(R.string.profile_do_you_want_to_leave),
            positiveButton = getString(R.string.button_text_yes),
            negativeButton = getString(R.string.button_text_no),
            listener = listener
        )
    }
}
