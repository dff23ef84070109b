/*
 * Wires the older filter screen the same way as the newer one. Its presenter gets the view, the
 * timetable store over the app's database, Gson and the filter's preferences.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old

import android.content.Context
import com.google.gson.Gson
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.presenter.TimeTableFilterPresenterImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.view.TimeTableFilterFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableDB

class TimeTableFilterAssembler {

    fun assemble(view: TimeTableFilterFragment) {
        // A fragment with no context yet is left without a presenter.
        val context = view.context ?: return
        val db = FitnessKitApp.components(context).appComponent().db()
        // The same preferences as the timetable's, which takes the stored filter at its start.
        val preferences = context.getSharedPreferences(Filter.FILTER_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        view.presenter = TimeTableFilterPresenterImpl(view, TimeTableDB(db), Gson(), preferences)
    }
}
