/*
 * Holds one family member as shown in the profile, with its session token and whether it is the
 * current selection.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.model.entity

data class MyFamilyUser(
        val id: Int,
        val name: String,
        val lastName: String,
        val imageUrl: String,
        val crmId: String,
        val isSelected: Boolean,
        val token: String
)
