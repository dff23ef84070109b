/*
 * Lesson row that the day page uses when the design is SURGUT.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.presenter

import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

class SurgutTimeTableLessonItem(data: TimeTableLessonData) : TimeTableLessonItem(data)
