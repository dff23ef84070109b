/*
 * Declares the Retrofit call for a club's timetable: a GET to schedule/ with the club id and both
 * dates as query parameters, delivered as an RxJava Observable.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.dto.TimeTableDTO

/**
 * The club's timetable: the lessons from [startDate] up to [endDate] (not included), "yyyy-MM-dd".
 */
interface TimeTableApiService {

    @GET("schedule/")
    fun getTimeTable(
        @Query("club_id") clubId: Int,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Observable<TimeTableDTO>
}
