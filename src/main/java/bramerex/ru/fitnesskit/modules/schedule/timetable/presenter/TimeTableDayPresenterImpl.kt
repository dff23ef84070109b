/*
 * Presenter of one day page. It forwards requests to the day interactor and receives its
 * callbacks, then filters and maps the lessons for the view. It also opens a tapped lesson's
 * description through the router.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.presenter

import java.util.Date
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableDayInteractor
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableDayInteractorOutput
import bramerex.ru.fitnesskit.modules.schedule.timetable.router.TimeTableRouter
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableDayView

class TimeTableDayPresenterImpl(
    view: TimeTableDayView,
    private val router: TimeTableRouter,
    private val mapper: TimeTableDayMapper,
    interactor: TimeTableDayInteractor
) : BasePresenter<TimeTableDayView, TimeTableDayInteractor>(view, interactor), TimeTableDayPresenter,
    TimeTableDayInteractorOutput {

    override fun requestLessons(date: Date) {
        interactor.requestLessons(date)
    }

    override fun lessonClicked(item: TimeTableLessonItem) {
        router.openLessonDescription(item.data)
    }

    override fun lessonsReceived(lessons: List<TimeTableLessonData>) {
        // The filter is read from the view on each delivery, so a changed filter applies to the
        // next delivery.
        val shown = mapper.filter(lessons, view.filter)
        // The order matters: an empty day is checked before an empty filter result. So five
        // lessons that are all rejected show the filtered error, not the not-found one.
        when {
            lessons.isEmpty() -> view.showLessonsNotFoundError()
            shown.isEmpty() -> view.showAllLessonsFilteredError()
            else -> view.showLessons(mapper.map(shown))
        }
    }

    override fun lessonsNotLoaded() {
        view.showNoNetworkError()
    }
}
