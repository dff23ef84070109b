/*
 * Retrofit declaration of the analysis endpoint: the club id travels as the club_id query
 * parameter, and the reply parses into SharedAnalysisDto.
 */
package bramerex.ru.fitnesskit.modules.analysis.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

import bramerex.ru.fitnesskit.modules.analysis.model.dto.SharedAnalysisDto

interface AnalysisWebDataStore {

    /** The analysis materials the club shares with its clients. */
    @GET("analysis/shared/")
    fun getSharedAnalysis(@Query("club_id") clubId: Int): Observable<SharedAnalysisDto>
}
