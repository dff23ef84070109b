/*
 * Declares the Retrofit calls for personal lessons: the club's services, a coach's taken times,
 * and sending the request.
 */
package bramerex.ru.fitnesskit.modules.team.personal_appointment.model.backend

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.fitnesskit.modules.personal_training.model.entity.BusyTime
import bramerex.ru.fitnesskit.modules.team.personal_appointment.model.dto.PersonalAppointmentRequestDto
import bramerex.ru.fitnesskit.modules.team.personal_appointment.model.dto.PersonalServiceDto

/** Retrofit interface of the requests for personal lessons; 420 refuses one with the server's message. */
interface PersonalAppointmentApiService {

    /**
     * The club id selects the services; each service comes with an id and a name that may be null.
     */
    @GET("appointments/personal/services/")
    fun getServices(@Query("club_id") clubId: Int): Observable<List<PersonalServiceDto>>

    /** The coach's taken times of the day [date] ("yyyy-MM-dd"). */
    @GET("appointments/personal/busy/")
    fun getBusyTime(@Query("club_id") clubId: Int, @Query("coach_id") coachId: String,
                    @Query("date") date: String): Observable<List<BusyTime>>

    /**
     * The reply is wrapped in Response, so a non-2xx reply such as 420 still arrives as a value
     * whose error body the caller reads.
     */
    @POST("appointments/personal/")
    fun sendRequest(@Body dto: PersonalAppointmentRequestDto): Observable<Response<Void>>
}
