/*
 * Retrofit description of the single VK wall request that the news screen uses.
 */
package bramerex.ru.fitnesskit.modules.news_new.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import bramerex.ru.fitnesskit.modules.news_new.model.dto.WallResponseDto

/**
 * The posts of the club's VK community (the wall.get method of the VK API).
 */
interface NewsApiService {

    /**
     * Only domain and token are required. count, extended and v fall back to the defaults written
     * here.
     */
    @GET("method/wall.get")
    fun getWall(
        @Query("domain") domain: String,
        @Query("access_token") accessToken: String,
        @Query("count") count: Int = 20,
        @Query("extended") extended: Int = 1,
        @Query("v") version: String = "5.131"
    ): Observable<WallResponseDto>
}
