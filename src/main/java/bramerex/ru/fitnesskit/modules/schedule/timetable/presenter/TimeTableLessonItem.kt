package bramerex.ru.fitnesskit.modules.schedule.timetable.presenter

import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

/** A lesson row of the day's timetable; the designs have their own rows. */
open class TimeTableLessonItem(val data: TimeTableLessonData)
