/*
 * Declares the client-lesson endpoints for Retrofit, relative to the base URL the service is built
 * with; each call emits through an RxJava Observable. The two cancel calls wrap the reply in
 * Response, so an HTTP error code arrives in onNext and only transport failures reach onError.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.model.backend

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDto
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.dto.ClientLessonsDto
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.dto.VisitDto

/** Retrofit interface of the signed-in client's lessons: the coming ones, the past visits, cancelling. */
interface ScheduledLessonsApiService {

    /**
     * One object carries both the group list and the personal list.
     */
    @GET("lessons/client/")
    fun getClientLessons(): Observable<ClientLessonsDto>

    @GET("lessons/history/")
    fun getHistory(): Observable<List<VisitDto>>

    /** Cancels an approved personal lesson. */
    @POST("lessons/personal/cancel/")
    fun cancelAppointment(@Body dto: ApplyForGroupLessonDto): Observable<Response<Void>>

    /** Withdraws a request for a personal lesson that is not approved yet. */
    @POST("lessons/personal/request/cancel/")
    fun cancelNotApprovedAppointment(@Body dto: ApplyForGroupLessonDto): Observable<Response<Void>>
}
