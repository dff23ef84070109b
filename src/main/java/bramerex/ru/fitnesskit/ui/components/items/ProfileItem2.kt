/*
 * Nullable title, subtitle and image, with an arrow flag shown by default.
 */
package bramerex.ru.fitnesskit.ui.components.items

open class ProfileItem2(
    val title: String?,
    val subtitle: String?,
    val image: String?,
    val arrowVisible: Boolean = true
)
