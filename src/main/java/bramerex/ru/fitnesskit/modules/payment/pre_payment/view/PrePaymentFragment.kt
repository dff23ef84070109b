/*
 * Shows a payment-preparation screen from the PrePaymentData parcelable stored in the fragment
 * arguments: operation type, item name, price, a collapsible description, club name and oferta
 * link. The card and deposit buttons pass to the presenter. When oferta acceptance is required and
 * the purchase is a membership, an unchecked checkbox stops them with a dialog instead. Deposits
 * from showDeposits fill one shared list that backs both the balance rows and a LastAdapter
 * selection dialog. Tapping a row makes it the selected one, and the dialog's pay button sends
 * that item's id.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.view

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.databinding.ComponentDepositListItemBinding
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.payment.pre_payment.PrePaymentAssembler
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.DepositItem
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData
import bramerex.ru.fitnesskit.ui.DefaultButton
import bramerex.ru.fitnesskit.util.UIUtils

class PrePaymentFragment : PrePaymentFragmentView() {

    /**
     * Built once over the list object below, so that list must be refilled in place, as
     * showDeposits does, rather than reassigned, or the adapter would keep showing the old list.
     */
    private val adapter: LastAdapter
    /**
     * Stays -1 until a deposit row is tapped, then holds that row's adapter position.
     */
    private var position = -1
    private var list = mutableListOf<DepositItem>()

    init {
        adapter = LastAdapter(list, BR.item)
                .map<DepositItem, ComponentDepositListItemBinding>(R.layout.component_deposit_list_item) {
                    onBind { }
                    onClick { holder ->
                        setDepositItemEnabled(holder)
                    }
                }
    }

    /**
     * Keeps single selection. Every item's doneVisible is cleared, then only the tapped one is
     * set, then all rows are redrawn. For example, tapping row 2 of three leaves rows 0 and 1
     * false and row 2 true.
     */
    internal fun setDepositItemEnabled(holder: Holder<ComponentDepositListItemBinding>) {
        position = holder.adapterPosition
        // map is used only for its side effect, and its returned list is discarded.
        list.map { it.doneVisible = false }
        list[position].let {
            it.doneVisible = true
        }
        adapterNotify()
    }

    private fun adapterNotify() {
        adapter.notifyDataSetChanged()
    }

    override fun getPrePaymentData(): PrePaymentData? {
        // The safe cast yields null when the argument is absent or is another Parcelable type.
        return arguments?.getParcelable<Parcelable>(PREPAYMENT_DATA_ARG) as? PrePaymentData
    }

    override fun initPresenter() {
        PrePaymentAssembler().assemble(this)
    }

    override fun getScreenName(): String {
        // With no data or no operation type, the name is just the fixed prefix followed by an
        // empty string.
        return "Препеймента " + (getPrePaymentData()?.operationType?.operationTypeName
                ?: "")
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle("Подготовка платежа")
        showPrePaymentData(getPrePaymentData())
        // The card button is only enabled or disabled here, and its click listener is attached
        // either way.
        requireView().findViewById<DefaultButton>(R.id.prePaymentCardPay).isEnabled = PaymentSettings.IS_PAYMENT_BY_CARD_AVAILABLE
        requireView().findViewById<DefaultButton>(R.id.prePaymentCardPay).setOnClickListener {

            // The guard blocks only when both the setting and isMembership are true. A null
            // isMembership fails the == true test, so payment proceeds.
            if (Settings.SHOULD_ACCEPT_OFERTA) {
                val ofertaCheckBox = requireView().findViewById<CheckBox>(R.id.ofertaCheckbox)
                if (!ofertaCheckBox.isChecked && getPrePaymentData()?.isMembership == true) {
                    showDialog("", getString(R.string.need_accept_oferta_error))
                    return@setOnClickListener
                }
            }
            presenter.cardPayClicked()
        }
        requireView().findViewById<TextView>(R.id.prePaymentOferta).setTextColor(Settings.COLOR_PRIMARY)
        requireView().findViewById<TextView>(R.id.prePaymentSecure).setTextColor(Settings.COLOR_PRIMARY)

        // The deposit button gets a listener only when deposit payment is available. Otherwise it
        // is just disabled.
        if (PaymentSettings.IS_PAYMENT_BY_DEPOSIT_AVAILABLE) {
            requireView().findViewById<DefaultButton>(R.id.depositPay).setOnClickListener {
                if (Settings.SHOULD_ACCEPT_OFERTA) {
                    val ofertaCheckBox = requireView().findViewById<CheckBox>(R.id.ofertaCheckbox)
                    if (!ofertaCheckBox.isChecked && getPrePaymentData()?.isMembership == true) {
                        showDialog("", getString(R.string.need_accept_oferta_error))
                        return@setOnClickListener
                    }
                }
                presenter.payDepositButtonClicked()
            }
        } else {
            requireView().findViewById<DefaultButton>(R.id.depositPay).isEnabled = false
        }

        // Reveals the checkbox row under the same condition the click guards test, so the user can
        // see the box that blocks payment. Otherwise the layout keeps its XML visibility.
        if (Settings.SHOULD_ACCEPT_OFERTA && getPrePaymentData()?.isMembership == true) {
            requireView().findViewById<LinearLayout>(R.id.acceptOfertaLayout).visibility = (View.VISIBLE)
        }
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun showClub(club: ClubData) {
        requireView().findViewById<TextView>(R.id.prePaymentClub).text = club.name
        // Each call replaces the oferta link's listener, so the last club shown decides which URL
        // opens.
        requireView().findViewById<TextView>(R.id.prePaymentOferta).setOnClickListener { openUrlInternal(club.ofertaUrl, "Оферта") }
    }

    /**
     * The adapter is attached to a freshly inflated RecyclerView on every call. The positive
     * button sends the id of the first item with doneVisible set, and setDepositItemEnabled keeps
     * that to at most one item.
     */
    override fun showDepositChoiceDialog() {
        val dialogView = layoutInflater.inflate(R.layout.alert_dialog_recyclerview, null)

        adapter.into(dialogView.findViewById<RecyclerView>(R.id.alertDialogRecyclerView))
        adapter.notifyDataSetChanged()
        // The dialog is built only while the fragment has a context.
        context?.let {

            val titleTextView = UIUtils.getAlertCustomTitle(it)
            titleTextView.text = "Выберите лицевой счет"
            val dialog = AlertDialog.Builder(it)
                    .setCustomTitle(titleTextView)
                    .setView(dialogView)
                    .setPositiveButton("Оплатить") { dialog, which ->
                        dialog.dismiss()
                        presenter.depositForPaySelected(list.filter { item ->
                            return@filter item.doneVisible
                        }[0].id)
                    }
                    .setNegativeButton("Отмена") { dialog, which ->
                        dialog.cancel()
                    }.create()

            // Button colours are applied when the dialog is shown, once its buttons exist.
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayBlack400NightWhite500))
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayBlack400NightWhite500))
            }
            dialog.show()
        }
    }

    override fun showDeposits(deposits: List<DepositItem>) {
        // The list is refilled before the hide-balance check, so the selection dialog still has
        // deposits when balances are not displayed.
        list.clear()
        list.addAll(deposits)

        if (PaymentSettings.HIDE_DEPOSIT_BALANCE) return
        val depositsLayout = requireView().findViewById<LinearLayout>(R.id.depositsLayout)
        // Clearing old rows stops repeated calls from stacking duplicate entries.
        depositsLayout.removeAllViews()
        // Each deposit becomes an inflated description/value row showing its name and amount. It
        // is inflated without attaching, then added explicitly.
        deposits.map { item ->

            val depositItemView = layoutInflater.inflate(R.layout.description_value, requireView().findViewById<LinearLayout>(R.id.depositsLayout), false)
            depositItemView.findViewById<TextView>(R.id.description).text = item.name
            depositItemView.findViewById<TextView>(R.id.value).text = item.amount

            requireView().findViewById<LinearLayout>(R.id.depositsLayout).addView(depositItemView)
        }
    }

    private fun showPrePaymentData(prePaymentData: PrePaymentData?) {
        requireView().findViewById<TextView>(R.id.prePaymentOperationType).text = prePaymentData?.operationType?.operationTypeName
                ?: ""
        requireView().findViewById<TextView>(R.id.prePaymentTrainingName).text = prePaymentData?.itemName
                ?: ""
        // Null data gives an empty price with no currency. Otherwise a price printing as 1500
        // becomes "1500" plus a space and CURRENCY_SYMBOL.
        var priceText = if (prePaymentData != null) prePaymentData.price.toString() else ""
        if (priceText.isNotBlank()) {
            priceText += " ${PaymentSettings.CURRENCY_SYMBOL}"
        }
        requireView().findViewById<TextView>(R.id.prePaymentPriceValue).text = priceText
        val itemDescription = prePaymentData?.itemDescription ?: ""
        requireView().findViewById<TextView>(R.id.prePaymentDescription).text = itemDescription
        requireView().findViewById<TextView>(R.id.prePaymentShowFullText).setTextColor(Settings.COLOR_PRIMARY)
        // Collapse long descriptions to three lines once the text has been laid out
        requireView().findViewById<TextView>(R.id.prePaymentDescription).post {
            Log.d("lessons", "line count = ${requireView().findViewById<TextView>(R.id.prePaymentDescription).lineCount}")
            // This runs after layout, so lineCount is real. Up to three lines hides the show-full
            // link. A five-line description is cut to three lines ending in an ellipsis, and the
            // link is shown.
            if (requireView().findViewById<TextView>(R.id.prePaymentDescription).lineCount < 4) {
                requireView().findViewById<TextView>(R.id.prePaymentShowFullText).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.prePaymentDescription).maxLines = 3
                requireView().findViewById<TextView>(R.id.prePaymentDescription).ellipsize = TextUtils.TruncateAt.END
                requireView().findViewById<TextView>(R.id.prePaymentShowFullText).visibility = View.VISIBLE
            }
        }
        // Expanding removes the ellipsis, allows up to 50 lines, re-sets the captured description
        // text and hides the link.
        requireView().findViewById<TextView>(R.id.prePaymentShowFullText).setOnClickListener {
            requireView().findViewById<TextView>(R.id.prePaymentDescription).apply {
                ellipsize = null
                maxLines = 50
                text = itemDescription
            }
            requireView().findViewById<TextView>(R.id.prePaymentShowFullText).visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.prePaymentSecure).setOnClickListener {
            // Opens the configured security link with an empty title.
            openUrlInternal(PaymentSettings.SECURITY_LINK, "")
        }
    }

    override fun getLayoutResource(): Int = R.layout.pre_payment_fragment

    companion object {
        /**
         * Bundle key under which newInstance stores the data and getPrePaymentData reads it back.
         */
        const val PREPAYMENT_DATA_ARG = "PREPAYMENT_DATA_ARG"

        fun newInstance(prePaymentData: PrePaymentData): Fragment {
            // The SURGUT design gets PrePaymentFragment2, and every other design gets this class.
            // Both receive the same argument bundle.
            val preSale = if (Settings.DESIGN == TypeDesign.SURGUT) {
                PrePaymentFragment2()
            } else {
                PrePaymentFragment()
            }

            val prePaymentFragment = preSale
            val args = Bundle()
            args.putParcelable(PREPAYMENT_DATA_ARG, prePaymentData)
            prePaymentFragment.arguments = args
            return prePaymentFragment
        }
    }
}
