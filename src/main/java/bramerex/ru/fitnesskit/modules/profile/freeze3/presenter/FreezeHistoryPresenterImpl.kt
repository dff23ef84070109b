/*
 * Fetches the freezes through the shared Freeze2Interactor, maps each one to a title-value row,
 * and sends the rows to the view after hiding the progress bar. No scheduler is set here, because
 * the interactor's contract says its results arrive on the main thread.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.presenter

import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.interactor.Freeze2Interactor
import bramerex.ru.fitnesskit.modules.profile.freeze3.view.FreezeHistoryView
import bramerex.ru.fitnesskit.ui.components.items.CenteredTitleItem
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem
import bramerex.ru.fitnesskit.util.DateFormatter
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.changeDateFormat

/** Each freeze as its days ("01.12.2026 – 10.12.2026") and their count; a note when there were none. */
class FreezeHistoryPresenterImpl(
    view: FreezeHistoryView,
    private val interactor: Freeze2Interactor
) : BasePresenter2<FreezeHistoryView>(view), FreezeHistoryPresenter {

    override fun requestHistory(membershipId: String) {
        view?.showProgressBar()
        // The subscription is not stored, so it runs to its end even if requestHistory is called
        // again.
        interactor.freezes(membershipId).subscribeBy(
            onError = {
                ErrorHandler().handle(it)
                view?.hideProgressBar()
                view?.showCommonErrorMessage()
            },
            onNext = { freezes ->
                val rows: List<Any> = freezes.map {
                    // A missing day count shows as 0. For example, a freeze of 10 days gives its
                    // two formatted dates and "10 дн.".
                    TitleValueItem("${date(it.startDate)} – ${date(it.endDate)}", "${it.days ?: 0} дн.")
                }
                view?.hideProgressBar()
                view?.showHistory(rows.ifEmpty { listOf(CenteredTitleItem("Заморозок не было")) })
            })
    }

    /**
     * A null date becomes "" before formatting, so changeDateFormat never receives null.
     */
    private fun date(date: String?) = changeDateFormat(date ?: "", DateFormatterJson, DateFormatter)
}
