/*
 * Wires the filter screen. Its presenter gets the view, the timetable store over the app's
 * database, Gson, and the preferences where an applied filter is saved.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2

import android.content.Context
import com.google.gson.Gson
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.FilterPresenterImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.view.FilterFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableDB

class FilterAssembler {

    fun assemble(view: FilterFragment) {
        // A fragment with no context yet is left without a presenter.
        val context = view.context ?: return
        val db = FitnessKitApp.components(context).appComponent().db()
        // The same preferences as the timetable's, which takes the stored filter at its start.
        val preferences = context.getSharedPreferences(Filter.FILTER_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        view.presenter = FilterPresenterImpl(view, TimeTableDB(db), Gson(), preferences)
    }
}
