/*
 * Sets out the business side of the family screen: fetching the members and switching to one of
 * them by session token.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.model.interactor

import io.reactivex.Observable

import bramerex.ru.fitnesskit.modules.profile.my_family.model.entity.MyFamilyUser

interface MyFamilyInteractor {

    fun changeUser(token: String)

    fun getUsers(): Observable<List<MyFamilyUser>>
}
