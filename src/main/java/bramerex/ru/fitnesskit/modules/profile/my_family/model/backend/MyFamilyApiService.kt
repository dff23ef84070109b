/*
 * Defines the Retrofit service that fetches the family list with a GET on "family/", exposed as a
 * property instead of a method.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.model.backend

import io.reactivex.Observable
import retrofit2.http.GET

import bramerex.ru.fitnesskit.modules.profile.my_family.model.dto.MyFamilyUsersResponse

/** The signed-in client's family: each member with the session token that acts for them. */
interface MyFamilyApiService {

    @get:GET("family/")
    val myFamily: Observable<MyFamilyUsersResponse>
}
