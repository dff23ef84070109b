/*
 * Presents a week-by-week timetable. A day offset is turned into a one-week date range and
 * requested from the interactor, and weeks already in flight are skipped. When the interactor
 * reports back, the view is told the first day of the loaded week, and the in-flight entry is
 * dropped on success or error. The presenter also restores a saved filter from JSON in
 * SharedPreferences, forwards navigation to the router and passes the club name through from the
 * interactor.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.presenter

import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.reactivex.Single
import java.util.Calendar
import java.util.Date
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableInteractor
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableInteractorOutput
import bramerex.ru.fitnesskit.modules.schedule.timetable.router.TimeTableRouter
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableView
import bramerex.ru.fitnesskit.util.getStartOfWeek

internal class TimeTablePresenterImpl(
    view: TimeTableView,
    interactor: TimeTableInteractor,
    private val router: TimeTableRouter,
    private val gson: Gson,
    private val preferences: SharedPreferences
) : BasePresenter<TimeTableView, TimeTableInteractor>(view, interactor), TimeTablePresenter, TimeTableInteractorOutput {
    // key is a start date for loading, value is days to load
    private val currentlyLoadingDays = mutableMapOf<Date, List<Int>>()

    /**
     * Fixed at construction, so every day offset is counted from the week start of the date the
     * presenter was created.
     */
    private val start = Date().getStartOfWeek()

    override fun requestLessons(day: Int) {
        val calendar = Calendar.getInstance()
        calendar.time = start
        calendar.add(Calendar.DAY_OF_YEAR, day)
        // For example, day 9 moves the calendar into the following week, `getStartOfWeek` snaps
        // that back to its week start, and `endDate` is exactly one week after it.
        val startDate = calendar.time.getStartOfWeek()
        calendar.time = startDate
        calendar.add(Calendar.WEEK_OF_YEAR, 1)
        val endDate = calendar.time

        // mark that we are loading some days
        if (currentlyLoadingDays[startDate] != null) {
            // A second request for a week that is still loading is dropped without calling the
            // interactor.
            return
        } else {
            // Rounds the day down to a multiple of 7: day 9 gives 7, recording days 7 to 13.
            // Kotlin's remainder keeps the sign, so day -3 gives 0.
            val frameStart = day - day % DAYS_IN_WEEK
            currentlyLoadingDays.put(startDate, (frameStart until frameStart + DAYS_IN_WEEK).toList())
        }

        interactor.requestLessons(startDate, endDate)
    }

    override fun filterClicked() {
        router.openFilter()
    }

    override fun initFilter() {
        // A missing preference becomes an empty string, for which Gson returns null, so the
        // current filter is kept.
        val jsonObject = preferences.getString(Filter.FILTER_SHARED_PREFERENCE, "") ?: ""
        try {
            val filter = gson.fromJson(jsonObject, Filter::class.java)
            if (filter != null) {
                Filter.instance.filter = filter
            }
        } catch (e: JsonSyntaxException) {
            // Malformed JSON is logged and reported, and the existing filter stays unchanged.
            Log.w("TimeTablePresenterImpl", "InitFilter error")
            ErrorHandler().handle(e)
        }
    }

    override fun lessonsReceived(startDate: Date, endDate: Date) {
        val daysLoaded = currentlyLoadingDays[startDate].orEmpty()
        // The view receives the first day of the frame recorded in `requestLessons`, or 0 if no
        // entry exists for this start date.
        view?.lessonsLoaded(daysLoaded.firstOrNull() ?: 0)
        currentlyLoadingDays.remove(startDate)
    }

    override fun error(startDate: Date, endDate: Date) {
        // Removing the entry lets the same week be requested again after a failure.
        currentlyLoadingDays.remove(startDate)
    }

    override fun selectClubClicked() {
        router.openSelectClub()
    }

    override fun clubName(): Single<String> = interactor.clubName()

    companion object {
        const val DAYS_IN_WEEK = 7
        const val EVENING_START_HOUR = "18"
        const val MORNING_END_HOUR = "12"
    }
}
