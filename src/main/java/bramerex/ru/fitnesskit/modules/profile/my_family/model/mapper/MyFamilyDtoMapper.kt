/*
 * Turns the family response from the server into the list of member entities the app works with.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.model.mapper

import bramerex.ru.fitnesskit.modules.profile.my_family.model.dto.MyFamilyUsersResponse
import bramerex.ru.fitnesskit.modules.profile.my_family.model.entity.MyFamilyUser

interface MyFamilyDtoMapper {
    fun map(from: MyFamilyUsersResponse): List<MyFamilyUser>
}
