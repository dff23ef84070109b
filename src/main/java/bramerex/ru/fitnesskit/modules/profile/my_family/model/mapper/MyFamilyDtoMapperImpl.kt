/*
 * Turns the family API response into MyFamilyUser entities, filling each absent string field with
 * an empty string and setting every id to 0. The stored session token is read once per call from
 * CookieManager and compared with each member's token to set isSelected.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.model.mapper

import bramerex.ru.fitnesskit.modules.profile.my_family.model.dto.MyFamilyUsersResponse
import bramerex.ru.fitnesskit.modules.profile.my_family.model.entity.MyFamilyUser
import bramerex.ru.fitnesskit.network.interceptors.CookieManager

class MyFamilyDtoMapperImpl(private val cookieManager: CookieManager) : MyFamilyDtoMapper {
    override fun map(from: MyFamilyUsersResponse): List<MyFamilyUser> {
        val sessionId = cookieManager.loadToken()
        val users = from.users.map {
            // The current user is the one whose token is part of the stored session token
            val isSelected =
                sessionId.contains(it.token ?: "", ignoreCase = true)
            MyFamilyUser(
                id = 0,
                name = it.name ?: "",
                lastName = it.lastName ?: "",
                imageUrl = it.imageUrl ?: "",
                crmId = it.crmId ?: "",
                isSelected = isSelected,
                token = it.token ?: ""
            )
        }
        return users
    }
}
