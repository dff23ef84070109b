/*
 * Shows the profile account screen as a RecyclerView of mixed item types supplied by the
 * presenter, and sends taps on those items back to the presenter. initPresenter wires the
 * presenter through the assembler, requestData asks it for the profile, and its answer arrives in
 * showAccountData, which refills the list the adapter reads. Click and bind handlers look items up
 * in that same list by adapter position, so the list and the adapter's view of it must stay in
 * step. Leaving the account goes through a yes/no dialog before the presenter is told.
 */
package bramerex.ru.fitnesskit.modules.profile.account.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import kotlinx.android.synthetic.main.account_fragment.*
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.databinding.ComponentBonusInfoBinding
import bramerex.ru.fitnesskit.databinding.ComponentCommonDebtItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentDefaultButtonItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentDepositBinding
import bramerex.ru.fitnesskit.databinding.ComponentMembershipBinding
import bramerex.ru.fitnesskit.databinding.ComponentProfileBinding
import bramerex.ru.fitnesskit.modules.profile.ProfileSettings
import bramerex.ru.fitnesskit.modules.profile.account.AccountAssembler
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountPresenter
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.CommonDebtItem
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.DepositItem
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.MembershipItem
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.ServiceItem
import bramerex.ru.fitnesskit.ui.components.items.DefaultButtonItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.ui.components.items.ProfileItem
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

class AccountFragment : BaseFragment<AccountPresenter>(), AccountView {

    /**
     * showAccountData changes this list in place instead of assigning a new one, and every handler
     * below reads entries from it by adapter position.
     */
    var list: MutableList<Any> = mutableListOf()

    /**
     * Each map ties one item class to a layout, and the item is set on the binding variable
     * BR.item; types mapped with a binding class also get onBind or onClick handlers.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<ProfileItem, ComponentProfileBinding>(R.layout.component_profile) {
            onClick {
                presenter.changeProfileClicked()
            }
        }
        .map<BonusInfoItem, ComponentBonusInfoBinding>(R.layout.component_bonus_info) {
            // The bonus card is filled through initView here. The as? cast skips that call when
            // the entry at this position is not a BonusInfoItem.
            onBind {
                // the item is looked up by adapter position
                val position = it.adapterPosition
                (list[position] as? BonusInfoItem)?.let { bonusInfo ->
                    it.binding.bonusInfoCard.initView(bonusInfo)
                }
            }
            onClick {
                val position = it.adapterPosition
                (list[position] as? BonusInfoItem)?.let { bonusInfo ->
                    presenter.loyaltyClicked(bonusInfo)
                }
            }
        }
        .map<HeaderItem>(R.layout.component_header_item)
        .map<DepositItem, ComponentDepositBinding>(R.layout.component_deposit) {
            onClick {
                val item = list[it.adapterPosition] as DepositItem
                presenter.depositClicked(item)
            }
        }
        .map<MembershipItem, ComponentMembershipBinding>(R.layout.component_membership) {
            onClick {
                val membership = list[it.adapterPosition] as MembershipItem
                // Only the membership id goes to the presenter, not the whole item.
                presenter.membershipClicked(membership.id)
            }
            onBind {
                // Visibility is set on every bind because row views are reused, so a value left by
                // an earlier bind would otherwise carry over.
                it.binding.arrow.visibility =
                    if (ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE)
                        View.VISIBLE
                    else
                        View.GONE
            }
        }
        .map<ServiceItem>(R.layout.component_service)
        .map<FullDividerItem>(R.layout.component_full_divider)
        .map<TitleValueItem>(R.layout.component_title_value_item)
        .map<DefaultButtonItem, ComponentDefaultButtonItemBinding>(R.layout.component_default_button_item) {
            onBind {
                // The listener goes on the inner button, not the row, so only a tap on the button
                // opens the leave confirmation.
                it.binding.button.setOnClickListener {
                    showAskDialog()
                }
            }
        }
        .map<CommonDebtItem, ComponentCommonDebtItemBinding>(R.layout.component_common_debt_item) {
            onClick {
                presenter.commonDebtClicked()
            }
        }


    override fun clearBackstack() {
        // The range end is read once before the loop, so with 3 entries three pops are requested;
        // with no fragment manager the loop runs zero times.
        for (i in 0 until (fragmentManager?.backStackEntryCount ?: 0)) {
            fragmentManager?.popBackStack()
        }
    }
    override fun initPresenter() {
        AccountAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestProfile()
    }

    override fun getLayoutResource(): Int {
        return R.layout.account_fragment
    }
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.profile_account_title))
        showToolbarBackButton(true)
        // Must run after the layout is inflated, since recyclerView comes from the
        // account_fragment layout.
        adapter.into(recyclerView)
    }

    override fun showAccountData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        // A full refresh, because the whole list was replaced rather than single items.
        adapter.notifyDataSetChanged()
    }

    fun showAskDialog() {
        showDialog(
            title = "",
            message = getString(R.string.profile_do_you_want_to_leave),
            positiveButton = getString(R.string.button_text_yes),
            negativeButton = getString(R.string.button_text_no),
            listener = DialogInterface.OnClickListener { _, clickType ->
                when (clickType) {
                    // Only the positive button leads to exit; the negative button does nothing
                    // here.
                    DialogInterface.BUTTON_POSITIVE -> {
                        presenter.exitClicked()
                    }
                }
            }
        )
    }
}
