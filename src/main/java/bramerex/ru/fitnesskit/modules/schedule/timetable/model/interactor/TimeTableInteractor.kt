/*
 * Contract for fetching a period's lessons into the store and for reading the selected club's name
 * as an RxJava Single.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor

import io.reactivex.Single
import java.util.Date

interface TimeTableInteractor {

    /** Loads the selected club's lessons of the period from the server and stores them. */
    fun requestLessons(startDate: Date, endDate: Date)

    /** The name of the selected club. */
    fun clubName(): Single<String>
}
