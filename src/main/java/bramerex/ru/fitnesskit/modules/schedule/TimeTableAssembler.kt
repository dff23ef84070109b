/*
 * Builds the presenter chains for the timetable screen and for a single day of it. Each assemble
 * method reads the selected club from the app database, builds a TimeTableDB and a
 * ScheduleLoadingCondition for that club, and makes an interactor, a router and a presenter. It
 * then points interactor.output and view.presenter back at that presenter. Nothing is built when
 * the fragment has no context, so these methods only take effect once the fragment is attached.
 */
package bramerex.ru.fitnesskit.modules.schedule

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableDTOToModelMapper
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableDayInteractorImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableInteractorImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTableDayMapper
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTableDayMapperImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTableDayPresenterImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTablePresenterImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.router.TimeTableRouter
import bramerex.ru.fitnesskit.modules.schedule.timetable.router.TimeTableRouterImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableDayFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableFragment

class TimeTableAssembler {

    fun assemble(view: TimeTableFragment) {
        // context is null while the fragment is detached; then the whole block is skipped and
        // view.presenter stays unset.
        view.context?.let { context ->
            val db = FitnessKitApp.components(context).appComponent().db()
            // The selected club's id scopes the loading condition to that gym's schedule.
            val currentGymId = db.getSelectedClub().club.id

            val timeTableDb = TimeTableDB(db)
            val mapper = TimeTableDTOToModelMapper()

            val condition = ScheduleLoadingCondition(context, currentGymId)

            val interactor = TimeTableInteractorImpl(
                    timeTableDb,
                    mapper,
                    condition
            )

            val router: TimeTableRouter = TimeTableRouterImpl(view)
            val filterGson = Gson()
            // Filter settings come from a private preferences file named by
            // Filter.FILTER_SHARED_PREFERENCE and reach the presenter together with a Gson
            // instance.
            val filterPreferences: SharedPreferences =
                    context.getSharedPreferences(Filter.FILTER_SHARED_PREFERENCE, Context.MODE_PRIVATE);
            val presenter = TimeTablePresenterImpl(view, interactor, router, filterGson,
                    filterPreferences)

            // Results flow back through interactor.output, so these two links close the loop of
            // view, presenter and interactor.
            interactor.output = presenter
            view.presenter = presenter
        }
    }

    fun assembleDay(view: TimeTableDayFragment){
        view.context?.let{context ->
            val db = FitnessKitApp.components(context).appComponent().db()
            val timeTableDb = TimeTableDB(db)

            // Uses requireContext instead of the captured context; inside this block both refer to
            // the same attached context.
            val condition = ScheduleLoadingCondition(view.requireContext(), db.getSelectedClub().club.id)
            val interactor = TimeTableDayInteractorImpl(
                timeTableDb,
                condition
            )

            val router: TimeTableRouter = TimeTableRouterImpl(view)
            val mapper: TimeTableDayMapper = TimeTableDayMapperImpl()

            val presenter =
                TimeTableDayPresenterImpl(
                    view,
                    router,
                    mapper,
                    interactor
                )

            interactor.output = presenter
            view.presenter = presenter
        }
    }

}
