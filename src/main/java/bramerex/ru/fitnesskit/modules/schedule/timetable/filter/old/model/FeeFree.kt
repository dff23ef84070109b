/*
 * Filter.accepts drops paid lessons under Free and unpaid ones under Commercial.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model

/**
 * Which lessons the timetable shows by price. The order is that of the filter screen's radio
 * buttons.
 */
enum class FeeFree {
    All,
    Free,
    Commercial
}
