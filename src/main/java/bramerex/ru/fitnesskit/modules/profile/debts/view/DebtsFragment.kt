/*
 * Shows the debts screen: a RecyclerView of mixed rows and a pay-all button, both routed to the
 * presenter. The presenter pushes rows through updateView, which replaces the shared list the
 * adapter reads, relabels the button with the total and toggles the no-debt label. Because binding
 * is lateinit, createView must run before initViews or updateView touch it.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentDebtCheckItemBinding
import bramerex.ru.fitnesskit.databinding.DebtsFragmentBinding
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.debts.DebtsAssembler
import bramerex.ru.fitnesskit.modules.profile.debts.presenter.DebtsPresenter
import bramerex.ru.fitnesskit.modules.profile.debts.presenter.item.DebtItem
import bramerex.ru.fitnesskit.modules.profile.debts.presenter.item.DebtServiceItem
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.LineDividerItem
import bramerex.ru.fitnesskit.util.UIUtils
import bramerex.ru.fitnesskit.util.gone

class DebtsFragment : BaseFragment<DebtsPresenter>(), DebtsView {

    /**
     * Backing store shared with the adapter; updateView swaps its contents in place so the adapter
     * keeps reading the same list.
     */
    private val list = mutableListOf<Any>()
    private lateinit var binding: DebtsFragmentBinding

    /**
     * Maps each row class to its layout, binding each row to that layout's item variable.
     */
    private val adapter: LastAdapter =
        LastAdapter(list, BR.item)
            .map<FullDividerItem>(R.layout.component_full_divider)
            .map<LineDividerItem>(R.layout.component_line_divider)
            .map<DebtServiceItem>(R.layout.component_debt_service_item)
            .map<EmptySpaceItem>(R.layout.component_empty_space)
            .map<DebtItem, ComponentDebtCheckItemBinding>(R.layout.component_debt_check_item) {
                // Runs once per created holder, so colors and the listener are not reapplied on
                // each rebind.
                onCreate { holder ->
                    holder.binding.cardViewActive.setCardBackgroundColor(Settings.COLOR_PRIMARY)
                    holder.binding.active.setTextColor(Settings.PRIMARY_TEXT_COLOR)

                    holder.binding.cardViewActive.setOnClickListener {
                        // The position is read at tap time, so a recycled holder reports its
                        // current row; the cast holds because this layout is mapped only to
                        // DebtItem.
                        presenter.debtClicked(list[holder.bindingAdapterPosition] as DebtItem)
                    }
                }

            }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        binding = DebtsFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun getLayoutResource() = R.layout.debts_fragment

    override fun initPresenter() {
        DebtsAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun initViews(view: View) {
        super.initViews(view)

        setToolbarTitle("На оплату")
        showToolbarBackButton(show = true)

        // Rows appear only once updateView fills list.
        adapter.into(binding.debtsRecyclerView)

        UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, binding.payButton.background)
        // When hidden, the button gets no click listener.
        if (Settings.HIDE_PAY_ALL_DEBTS_BUTTON)
            binding.payButton.gone()
        else
            binding.payButton.setOnClickListener {
                presenter.payAllDebtsClicked()
            }
    }

    override fun updateView(data: List<Any>, commonDebt: String) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
        binding.payButton.isEnabled = true
        binding.payButton.text = getString(
            R.string.profile_debts_pay_all_with_arguments,
            commonDebt,
            PaymentSettings.CURRENCY_SYMBOL
        )
        // Only DebtItem rows count as debts, so a list of just dividers, spacers or service rows
        // still shows the no-debt label.
        if (list.filterIsInstance<DebtItem>().isEmpty()) {
            addErrorLabel(getString(R.string.profile_debts_no_debt))
        } else {
            removeErrorLabel()
        }
    }
}
