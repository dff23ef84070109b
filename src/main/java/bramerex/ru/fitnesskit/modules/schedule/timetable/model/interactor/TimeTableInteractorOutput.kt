/*
 * Callbacks reporting that a period's lessons were stored or failed to load.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor

import java.util.Date

interface TimeTableInteractorOutput {

    fun lessonsReceived(startDate: Date, endDate: Date)

    fun error(startDate: Date, endDate: Date)
}
