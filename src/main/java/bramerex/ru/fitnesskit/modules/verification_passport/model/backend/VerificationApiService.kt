/*
 * Retrofit calls for the passport check: multipart uploads of the selfie and of the passport with
 * an address part, and a status read.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.model.backend

import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import bramerex.ru.fitnesskit.modules.verification_passport.model.entity.VerificationStatus

/** The signed-in client's passport check. */
interface VerificationApiService {

    /**
     * Each call returns the whole Response, so the caller sees the HTTP code as well as the status
     * body.
     */
    @Multipart
    @POST("verification/selfie/")
    fun saveSelfie(@Part image: MultipartBody.Part): Single<Response<VerificationStatus>>

    @Multipart
    @POST("verification/passport/")
    fun savePassport(@Part image: MultipartBody.Part, @Part("address") address: RequestBody): Single<Response<VerificationStatus>>

    /**
     * Takes no arguments; the server picks the client from the request itself.
     */
    @GET("verification/status/")
    fun getVerificationStatus(): Single<Response<VerificationStatus>>
}
