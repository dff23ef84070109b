/*
 * Filter.accepts reads Morning and Evening from the timetable's hour bounds; Day is what lies
 * between them.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model

/**
 * Which part of the day the timetable shows. The order is that of the filter screen's radio
 * buttons.
 */
enum class DayPart {
    All,
    Morning,
    Day,
    Evening
}
