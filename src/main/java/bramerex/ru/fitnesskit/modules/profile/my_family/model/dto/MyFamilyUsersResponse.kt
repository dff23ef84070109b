/*
 * Holds the family member list that Gson reads from the JSON key "users".
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.model.dto

data class MyFamilyUsersResponse(
    val users: List<MyFamilyUserDto>
)
