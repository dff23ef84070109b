/*
 * Builds the day page's rows and picks the row and divider types by the design in Settings, which
 * is read on every call.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.presenter

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.ui.components.items.EmptyDividerItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem

class TimeTableDayMapperImpl : TimeTableDayMapper {

    /**
     * Keeps the input order; only lessons for which accepts returns true remain.
     */
    override fun filter(lessons: List<TimeTableLessonData>, filter: Filter) =
        lessons.filter { filter.accepts(it) }

    override fun map(lessons: List<TimeTableLessonData>): List<Any> {
        // Every lesson is followed by a divider, so three lessons give six rows ending in a
        // divider, and no lessons give an empty list.
        val data = mutableListOf<Any>()
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            lessons.forEach {
                data.add(SurgutTimeTableLessonItem(it))
                data.add(EmptyDividerItem())
            }
        } else {
            lessons.forEach {
                data.add(OldTimeTableLessonItem(it))
                data.add(FullDividerItem())
            }
        }
        return data
    }
}
