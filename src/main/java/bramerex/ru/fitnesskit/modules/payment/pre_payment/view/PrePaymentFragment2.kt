/*
 * Shows the pre-payment screen: a receipt list filled by showBranches, plus card and deposit pay
 * buttons that forward taps to the presenter. Deposit payment runs in steps. showDeposits stores
 * the accounts, and showDepositChoiceDialog lists them in a dialog where a tap marks a single
 * account. The dialog's pay button then sends that account's id to the presenter. Both adapters
 * are built over their backing lists, so each list is changed in place and its adapter notified
 * rather than the list being replaced.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter

import kotlinx.android.synthetic.main.pre_payment_fragment2.*

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.databinding.ComponentDepositListItemBinding
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.payment.pre_payment.PrePaymentAssembler
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.CostServicesItem
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.DashedDividerItem
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.DepositItem
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.SolidDividerItem
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.TotalSumItem
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem2
import bramerex.ru.fitnesskit.util.UIUtils

class PrePaymentFragment2 : PrePaymentFragmentView() {
    /**
     * Backing list of the receipt adapter; showBranches swaps its contents in place.
     */
    private val list: MutableList<Any> = mutableListOf()

    /**
     * Picks the row layout by the item's class and binds the item to the layout's item variable.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<HeaderItem2>(R.layout.component_header_item2)
        .map<SolidDividerItem>(R.layout.component_solid_divider_item)
        .map<CostServicesItem>(R.layout.component_price_element_item)
        .map<SolidDividerItem>(R.layout.component_solid_divider_item)
        .map<TotalSumItem>(R.layout.component_total_sum_item)
        .map<DashedDividerItem>(R.layout.dashed_divider_item)


    /**
     * Adapter position of the last tapped deposit; stays -1 until the first tap.
     */
    private var position = -1

    private val listDeposits = mutableListOf<DepositItem>()

    /**
     * Deposit rows set the binding item directly and send clicks to setDepositItemEnabled.
     */
    private val adapterDeposit = LastAdapter(listDeposits, BR.item)
        .map<DepositItem, ComponentDepositListItemBinding>(R.layout.component_deposit_list_item) {
            onBind {
                it.binding.item = it.item as DepositItem
                it.binding.executePendingBindings()
            }
            onClick {
                setDepositItemEnabled(it)
            }
        }

    /**
     * Keeps one deposit marked: it clears doneVisible on every row, sets it on the tapped row,
     * then redraws the whole list. Tapping the second of three rows leaves only index 1 flagged.
     */
    fun setDepositItemEnabled(holder: Holder<ComponentDepositListItemBinding>) {
        position = holder.adapterPosition
        listDeposits.forEach {
            it.doneVisible = false
        }
        listDeposits[position].doneVisible = true
        adapterDeposit.notifyDataSetChanged()
    }

    override fun getLayoutResource(): Int {
        return R.layout.pre_payment_fragment2
    }

    override fun getPrePaymentData(): PrePaymentData? {
        // Reads the parcelable stored under the argument key, giving null when there are no
        // arguments or no such entry.
        return arguments?.getParcelable<PrePaymentData>("PREPAYMENT_DATA_ARG") as? PrePaymentData
    }

    override fun showClub(club: ClubData) {
        prePaymentOferta.setOnClickListener {
            this.openUrlInternal(club.ofertaUrl, "Оферта")
        }
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        adapter.into(mapRecyclerView)
        setToolbarTitle("Оплата")
        showToolbarBackButton(true)
        prePaymentSecure.setOnClickListener { openUrlInternal(PaymentSettings.SECURITY_LINK, "") }
        // Each pay button's enabled state follows its PaymentSettings flag. The deposit click
        // listener is attached only when deposit payment is available.
        prePaymentCardPay.isEnabled = PaymentSettings.IS_PAYMENT_BY_CARD_AVAILABLE
        prePaymentCardPay.setOnClickListener {
            presenter.cardPayClicked()
        }

        depositPay.isEnabled = PaymentSettings.IS_PAYMENT_BY_DEPOSIT_AVAILABLE
        if (PaymentSettings.IS_PAYMENT_BY_DEPOSIT_AVAILABLE) {
            depositPay.setOnClickListener {
                presenter.payDepositButtonClicked()
            }
        } else {
            depositPay.isEnabled = false
        }
    }

    override fun initPresenter() {
        PrePaymentAssembler().assemble(this)
    }

    /**
     * Only stores the accounts; the adapter is notified when the choice dialog opens.
     */
    override fun showDeposits(deposits: List<DepositItem>) {
        listDeposits.clear()
        listDeposits.addAll(deposits)
    }

    override fun showDepositChoiceDialog() {
        val dialogView = layoutInflater.inflate(R.layout.alert_dialog_recyclerview, null)
        // The adapter is attached to a freshly inflated list each time the dialog opens, then
        // notified so it draws the current deposits.
        adapterDeposit.into(dialogView.findViewById<RecyclerView>(R.id.alertDialogRecyclerView))
        adapterDeposit.notifyDataSetChanged()
        // No dialog is built when the fragment has no context.
        context?.let {
            val customAlertTitle = UIUtils.getAlertCustomTitle(it)
            customAlertTitle.text = "Выберите лицевой счет"
            val dialog = AlertDialog.Builder(it)
                .setCustomTitle(customAlertTitle)
                .setView(dialogView)
                .setPositiveButton("Оплатить") { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    // Sends the id of the first deposit flagged doneVisible; setDepositItemEnabled
                    // keeps at most one flagged.
                    presenter.depositForPaySelected(listDeposits.filter { it.doneVisible }[0].id)
                }
                .setNegativeButton("Отмена") { dialog, _ ->
                    dialog.cancel()
                }
                .create()
            // Button colors are applied once the dialog is showing, when its buttons exist.
            dialog.setOnShowListener {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor((ContextCompat.getColor(requireContext(), R.color.textDayBlack400NightWhite500)))
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor((ContextCompat.getColor(requireContext(), R.color.textDayBlack400NightWhite500)))
            }
            dialog.show()
        }
    }

    /**
     * Replaces the receipt rows, then makes the pay buttons, the bottom block and the logo
     * visible.
     */
    override fun showBranches(branch: List<Any>) {
        list.clear()
        list.addAll(branch)
        adapter.notifyDataSetChanged()
        depositPay.visibility = View.VISIBLE
        prePaymentCardPay.visibility = View.VISIBLE
        bottomViews.visibility = View.VISIBLE
        logoImg.visibility = View.VISIBLE
    }
}
