/*
 * Retrofit call and Gson shapes for the services a client can buy from trainers.
 */
package bramerex.ru.fitnesskit.modules.trainer_services.model.backend

import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import bramerex.ru.fitnesskit.modules.team.coach_services.entity.CoachServicesRequestDto

/** Retrofit interface of the services for purchase of the club, or of one trainer. */
interface TrainerServicesApiService {

    /**
     * The request body names what to list, and the reply wraps the list in "products".
     */
    @POST("trainer/services/")
    fun getTrainerServicesForPurchase(@Body dto: CoachServicesRequestDto): Observable<TrainerServicesDto>
}

class TrainerServicesDto(@SerializedName("products") val products: List<TrainerServiceDto>?)

/**
 * Both fields may be missing in the reply, so both are nullable.
 */
class TrainerServiceDto(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?
)
