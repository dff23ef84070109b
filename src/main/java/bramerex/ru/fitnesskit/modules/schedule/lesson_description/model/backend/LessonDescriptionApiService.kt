/*
 * Enrolment, status and cancellation come back as raw Retrofit responses, so the caller can read
 * the status code itself. The availability check is parsed straight into its DTO, so a failing
 * status there arrives as an error in the stream instead.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.backend

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDto
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDtoV2
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.LessonAvailableDto
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.LessonAvailableRequestDto
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity.LessonStatus

/**
 * Retrofit interface of the client's records in group lessons. The answers that come as [Response] are read by
 * their status: 405 no places left, 420 refused with a message, 401 not signed in.
 */
interface LessonDescriptionApiService {

    /**
     * The enrolment body carries the service and its amount alongside the appointment id, while
     * status and cancel send the appointment id alone.
     */
    @POST("lessons/group/apply/")
    fun applyForGroupLesson_v2(@Body dto: ApplyForGroupLessonDtoV2): Observable<Response<Void>>

    @POST("lessons/group/status/")
    fun getRecordStatus(@Body dto: ApplyForGroupLessonDto): Observable<Response<LessonStatus>>

    @POST("lessons/group/available/")
    fun lessonAvailable(@Body dto: LessonAvailableRequestDto): Observable<LessonAvailableDto>

    @POST("lessons/group/cancel/")
    fun cancelLesson(@Body dto: ApplyForGroupLessonDto): Observable<Response<Void>>
}
