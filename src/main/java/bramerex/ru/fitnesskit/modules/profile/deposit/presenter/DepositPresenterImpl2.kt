/*
 * Loads a deposit's transactions through the interactor and turns them into header and transaction
 * rows on the main thread, then hands the rows to the view; a top-up goes straight to the router.
 * Only one load is followed at a time: transactionsDisposable holds the current subscription and
 * is disposed before the next one starts. The view is reached through a nullable reference, so
 * every call on it is skipped when it is null.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.modules.profile.deposit.model.interactor.DepositInteractor
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.TransactionItem
import bramerex.ru.fitnesskit.modules.profile.deposit.router.DepositRouter
import bramerex.ru.fitnesskit.modules.profile.deposit.view.DepositView2
import bramerex.ru.fitnesskit.ui.components.items.CenteredTitleItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.util.DateFormatter
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.changeDateFormat

/**
 * Shows a deposit's transactions grouped by day, newest first; the top-up opens the card payment for the deposit.
 */
class DepositPresenterImpl2(
        view: DepositView2,
        private val interactor: DepositInteractor,
        private val router: DepositRouter
) : BasePresenter2<DepositView2>(view), DepositPresenter2 {

    /**
     * The running transactions request, kept so that a new request cancels the old one and a late
     * result cannot overwrite newer rows.
     */
    private var transactionsDisposable: Disposable? = null

    override fun requestDepositDetails(deposit: Deposit) {
        // Old rows are cleared and the placeholder shown before the request, so switching deposits
        // never leaves the previous deposit's transactions on screen.
        view?.clearTransactionAdapter()
        view?.showTransactionsPlaceholder()
        // Bonus deposits get the bonus symbol and the others get the currency symbol; the symbol
        // is chosen once and used for every row.
        val symbol = if (deposit.bonus) PaymentSettings.BONUS_SYMBOL else PaymentSettings.CURRENCY_SYMBOL
        // Disposing here drops the earlier subscription, so its onNext can no longer replace the
        // rows of this deposit.
        transactionsDisposable?.dispose()
        transactionsDisposable = interactor.getTransactions(deposit.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                            view?.hideTransactionsPlaceholder()
                            view?.showCommonErrorMessage()
                        },
                        onNext = { transactions ->
                            val rows = mutableListOf<Any>()
                            var day = ""
                            transactions.forEach {
                                // The first ten characters of "yyyy-MM-dd HH:mm:ss" are the day,
                                // so "2026-12-01 18:30:00" becomes "2026-12-01", which is then
                                // reformatted from DateFormatterJson to DateFormatter.
                                val date = changeDateFormat(it.date.take(10), DateFormatterJson, DateFormatter)
                                // A header is added only when the day differs from the previous
                                // transaction's. Equal days are therefore grouped only when they
                                // arrive next to each other, so the grouping relies on the order
                                // the server sends.
                                if (date != day) {
                                    day = date
                                    rows.add(HeaderItem(date))
                                }
                                // Positive amounts get a leading plus and green; zero and negative
                                // amounts are red and keep the Float's own text. For example,
                                // 150.0 gives "+150.0", -50.0 gives "-50.0", and 0.0 gives "0.0"
                                // in red.
                                rows.add(TransactionItem(it.name, (if (it.amount > 0) "+" else "") + it.amount, symbol,
                                        if (it.amount > 0) R.color.text_status_green else R.color.red))
                            }
                            if (rows.isEmpty()) {
                                // With no transactions the view still gets one row, a note, rather
                                // than an empty list.
                                rows.add(CenteredTitleItem("Операций по счёту нет"))
                            }
                            view?.hideTransactionsPlaceholder()
                            view?.showDepositDetails(rows)
                        })
    }

    /**
     * Passes the id straight to the router, which opens the card payment for that deposit.
     */
    override fun refillDepositClicked(depositId: String) {
        router.openRefill(depositId)
    }
}
