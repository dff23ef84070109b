/*
 * Shows a horizontally paged carousel of deposits and, in a bottom sheet below it, the
 * transactions of whichever deposit is snapped into view. The arguments built by newInstance
 * supply the deposits and a bonus flag. initViewsKotlin loads them into the carousel, picks a
 * starting deposit and asks the presenter for its details. Each time the carousel settles, the
 * snapped position is read through the PagerSnapHelper and the presenter is asked again. The
 * presenter answers through the DepositView2 callbacks, which refill the list behind the
 * transaction adapter, and the replenish button acts on the currently snapped deposit.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.view

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.android.synthetic.main.deposit_fragment2.*
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.ListDeposits
import bramerex.ru.fitnesskit.modules.profile.deposit.DepositAssembler2
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.DepositPresenter2
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.TransactionItem
import bramerex.ru.fitnesskit.ui.components.items.CenteredTitleItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.util.UIUtils
import bramerex.ru.fitnesskit.util.gone

class DepositFragment2 : BaseFragment<DepositPresenter2>(), DepositView2 {

    companion object {

        private const val DEPOSITS_ARG = "deposits_arg"

        private const val IS_BONUS = "is_bonus"

        /**
         * Wraps the deposits in ListDeposits so the whole list fits into a single Parcelable
         * argument entry.
         */
        fun newInstance(deposits: List<Deposit>, isBonus: Boolean): DepositFragment2 {
            val bundle = Bundle()
            bundle.putParcelable(DEPOSITS_ARG, ListDeposits(deposits))
            bundle.putBoolean(IS_BONUS, isBonus)

            val bottomSheetFragment = DepositFragment2()
            bottomSheetFragment.arguments = bundle

            return bottomSheetFragment
        }
    }

    /**
     * The transaction adapter holds this list. Callers change it in place and then notify the
     * adapter, so the reference must never be reassigned.
     */
    private var list = mutableListOf<Any>()

    private val billsAdapter by lazy {
        BillsAdapter()
    }

    private val snapHelper: PagerSnapHelper by lazy {
        PagerSnapHelper()
    }

    /**
     * Each item class gets its own layout. An object of any other type placed in list would have
     * no layout to bind to.
     */
    private val transactionAdapter: LastAdapter by lazy {
        LastAdapter(list, BR.item)
            .map<HeaderItem>(R.layout.component_transaction_date)
            .map<TransactionItem>(R.layout.component_transaction_item2)
            .map<CenteredTitleItem>(R.layout.component_centered_title_item)
    }

    /**
     * The deposits come from the fragment arguments, so these two callbacks do nothing here.
     */
    override fun showDeposits(data: List<Deposit>) {}

    override fun requestData() {}
    /**
     * Replaces the contents instead of appending to them, then shows rvTransactions again after
     * the placeholder made it invisible.
     */
    override fun showDepositDetails(data: List<Any>) {
        list.clear()

        list.addAll(data)
        transactionAdapter.notifyDataSetChanged()

        rvTransactions.visibility = View.VISIBLE
    }

    override fun showTransactionsPlaceholder() {
        vLine1.visibility = View.VISIBLE

        transactionSrimmer.visibility = View.VISIBLE
        // INVISIBLE rather than GONE, so the list keeps its space while the shimmer shows.
        rvTransactions.visibility = View.INVISIBLE
    }

    override fun hideTransactionsPlaceholder() {
        vLine1.visibility = View.GONE

        transactionSrimmer.visibility = View.GONE
    }

    override fun clearTransactionAdapter() {
        list.clear()
        transactionAdapter.notifyDataSetChanged()
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_deposit_title))
        showToolbarBackButton(true)

        val layoutManager = BillLinearLayoutManager(requireContext())
        fullLayout.setBackgroundColor(Settings.COLOR_PRIMARY)
        UIUtils.setColorDrawable(Settings.COLOR_PRIMARY_DARK, btnReplenishAccount.background)


        rvBills.adapter = billsAdapter
        rvBills.layoutManager = layoutManager

        snapHelper.attachToRecyclerView(rvBills)
        // Only the idle state is handled, so details are requested once per finished snap and not
        // on every scroll frame.
        rvBills.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        list.clear()

                        val deposit = billsAdapter.getItem(getSnapPosition())
                        deposit?.let {
                            presenter.requestDepositDetails(it)
                            // A bonus deposit hides the button but keeps its space in the layout.
                            btnReplenishAccount.visibility =
                                    if (deposit.bonus) View.INVISIBLE else View.VISIBLE
                        }
                    }
                }
            }
        })

        billsAdapter.addRecyclerView(rvBills)

        val bottomSheetBehavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(clBottomSheetBehavior)
        // The peek height is half the screen height plus one thirty-fourth of it, using
        // whole-number division. For example, a screen 1920 px tall gives 960 + 56 = 1016 px.
        bottomSheetBehavior.peekHeight =
            Resources.getSystem().displayMetrics.heightPixels / 2 + Resources.getSystem().displayMetrics.heightPixels / 34

        transactionAdapter.into(rvTransactions)

        btnReplenishAccount.setOnClickListener {
            val deposit = billsAdapter.getItem(getSnapPosition())
            deposit?.let {
                presenter.refillDepositClicked(deposit.id)
            }
        }

        // When there are no arguments, the fragment treats the deposits as not bonus.
        val isBonus = arguments?.getBoolean(IS_BONUS) ?: false

        arguments?.let {
            val listDeposits = it.getParcelable<ListDeposits>(DEPOSITS_ARG)
            listDeposits?.data?.let { data ->
                billsAdapter.setData(data)

                // A bonus view opens on the last deposit and any other opens on the first. With 3
                // deposits, a bonus view starts at position 2.
                val position: Int = if (isBonus) {
                    data.size - 1
                } else {
                    0
                }
                if (isBonus) {
                    rvBills.layoutManager?.scrollToPosition(position)
                    btnReplenishAccount.gone()
                }

                // getItem may return null, for example when the data is empty, and then no details
                // are requested.
                billsAdapter.getItem(position)?.let { deposit ->
                    presenter.requestDepositDetails(deposit)
                }
            }
        }
    }

    /**
     * Returns the adapter position of the view the snap helper treats as aligned. It falls back to
     * 0 when there is no snap view or no layout manager.
     */
    private fun getSnapPosition(): Int {
        val snapView = snapHelper.findSnapView(rvBills.layoutManager)
        return snapView?.let {
            rvBills.layoutManager?.getPosition(it)
        } ?: 0
    }

    override fun initPresenter() {
        DepositAssembler2().assemble(this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.deposit_fragment2
    }
}
