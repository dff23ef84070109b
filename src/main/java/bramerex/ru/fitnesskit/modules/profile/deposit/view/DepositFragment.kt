/*
 * Receives the deposit's id, name, balance and bonus flag as arguments, assembles its presenter,
 * and asks it for the transactions once its views exist. The presenter sends back rows, which are
 * shown below a balance row built from the arguments. The adapter reads list directly, so the list
 * is changed in place and the adapter is notified after each change.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.view

import android.os.Bundle
import android.view.View
import com.github.nitrico.lastadapter.LastAdapter
import kotlinx.android.synthetic.main.deposit_fragment.*
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.modules.profile.deposit.DepositAssembler
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.DepositPresenter2
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.TransactionItem
import bramerex.ru.fitnesskit.ui.components.items.CenteredTitleItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

/** One deposit of the list design: its balance, then its transactions by day. */
class DepositFragment : BaseFragment<DepositPresenter2>(), DepositView2 {

    companion object {
        /**
         * Argument keys: newInstance writes them, and initViewsKotlin and showDepositDetails read
         * them back.
         */
        private const val ID = "id"
        private const val NAME = "name"
        private const val BALANCE = "balance"
        private const val BONUS = "bonus"

        fun newInstance(id: String, name: String, balance: String, bonus: Boolean) = DepositFragment().apply {
            arguments = Bundle().apply {
                putString(ID, id)
                putString(NAME, name)
                putString(BALANCE, balance)
                putBoolean(BONUS, bonus)
            }
        }
    }

    /**
     * The backing list the adapter reads directly. Assigning a new list would break that link, so
     * it is only cleared and refilled.
     */
    val list = mutableListOf<Any>()

    /**
     * Each row class is mapped to its layout and bound through BR.item; these four classes cover
     * the balance row and every row the presenter builds.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<TitleValueItem>(R.layout.component_title_value_item)
        .map<HeaderItem>(R.layout.component_transaction_date)
        .map<TransactionItem>(R.layout.component_transaction_item2)
        .map<CenteredTitleItem>(R.layout.component_centered_title_item)

    override fun getLayoutResource() = R.layout.deposit_fragment

    override fun initPresenter() {
        // Creates the presenter through DepositAssembler, which stores it in presenter.
        DepositAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        val args = requireArguments()
        setToolbarTitle(args.getString(NAME))
        showToolbarBackButton(true)
        adapter.into(recyclerView)
        // A Deposit is rebuilt from the arguments; the presenter reads only its id and bonus flag,
        // so the 0f passed is not used there. A missing id or name becomes an empty string.
        presenter.requestDepositDetails(Deposit(args.getString(ID, ""), args.getString(NAME, ""), 0f, args.getBoolean(BONUS)))
    }

    /**
     * This design shows a single deposit, so the list of deposit cards is ignored.
     */
    override fun showDeposits(data: List<Deposit>) {}

    override fun showDepositDetails(data: List<Any>) {
        list.clear()
        // The balance row always comes first. It is taken from the arguments rather than from the
        // server, so it shows the value the fragment was opened with.
        list += TitleValueItem(getString(R.string.profile_deposit_title), requireArguments().getString(BALANCE, ""))
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    /**
     * The placeholder is the base fragment's progress bar, shown and hidden around each load.
     */
    override fun showTransactionsPlaceholder() = showProgressBar()

    override fun hideTransactionsPlaceholder() = hideProgressBar()

    /**
     * Called before each load, so a refresh briefly shows an empty list, without even the balance
     * row.
     */
    override fun clearTransactionAdapter() {
        list.clear()
        adapter.notifyDataSetChanged()
    }
}
