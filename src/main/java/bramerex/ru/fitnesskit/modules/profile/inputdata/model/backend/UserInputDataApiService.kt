package bramerex.ru.fitnesskit.modules.profile.inputdata.model.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.profile.inputdata.model.dto.UserProfileDto
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.SmsLoginResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** Retrofit interface of the signed-in client's data. */
interface UserInputDataApiService {

    /** Saves the client's data; the answer is the client as stored. */
    @POST("profile/")
    fun saveProfile(@Body dto: UserProfileDto): Observable<SmsLoginResponse>
}
