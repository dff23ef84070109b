package bramerex.ru.fitnesskit.ui.components.items

/**
 * The client row at the top of the account: name, photo URL and a line under the name.
 */
open class ProfileItem(
    val name: String?,
    val image: String?,
    val addition: String?
)
