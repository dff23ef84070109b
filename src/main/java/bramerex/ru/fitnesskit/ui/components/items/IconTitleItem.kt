/*
 * An icon as an Int, a title, and an arrow flag that defaults to shown.
 */
package bramerex.ru.fitnesskit.ui.components.items

open class IconTitleItem(
    val icon: Int,
    val title: String,
    val arrowVisible: Boolean = true
)
