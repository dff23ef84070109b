/*
 * Loads the visit history, turns it into headed rows off the main thread and hands them to the
 * view. Progress is shown before the request and hidden again on either outcome.
 */
package bramerex.ru.fitnesskit.modules.training_history.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.dto.VisitDto
import bramerex.ru.fitnesskit.modules.training_history.model.TrainingHistoryInteractor
import bramerex.ru.fitnesskit.modules.training_history.presenter.item.TrainingItem
import bramerex.ru.fitnesskit.modules.training_history.router.TrainingHistoryRouter
import bramerex.ru.fitnesskit.modules.training_history.view.TrainingHistoryView
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.MonthNameAndDateFormatter

/** The client's past visits, newest day first, under a header a day. */
class TrainingHistoryPresenterImpl(view: TrainingHistoryView,
                                   private val interactor: TrainingHistoryInteractor,
                                   private val router: TrainingHistoryRouter)
    : BasePresenter2<TrainingHistoryView>(view), TrainingHistoryPresenter {

    override fun requestData() {
        view?.showProgressBar()
        interactor.getHistory()
                .map(::map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                            view?.hideProgressBar()
                            view?.showTrainingHistory(listOf())
                        },
                        onNext = {
                            view?.hideProgressBar()
                            view?.showTrainingHistory(it)
                        })
    }

    /**
     * Builds the rows: one header per distinct date, then a training row and a divider for each
     * visit on that day.
     */
    private fun map(visits: List<VisitDto>): List<Any> {
        val result = mutableListOf<Any>()
        // Sorting compares the raw date strings, and groupBy keeps that order. Visits without a
        // date become one group, sorted last.
        visits.sortedByDescending { it.date.orEmpty() }.groupBy { it.date.orEmpty() }.forEach { (date, dayVisits) ->
            val title = try { MonthNameAndDateFormatter.format(DateFormatterJson.parse(date)!!) } catch (e: Exception) { date }
            result.add(HeaderItem(title))
            dayVisits.forEach {
                // A missing personal flag counts as not personal.
                result.add(TrainingItem(it.name.orEmpty(), it.trainer.orEmpty(), it.personal ?: false))
                result.add(FullDividerItem())
            }
        }
        return result
    }
}
