/*
 * Image, title and arrow flag; image and title are open so subclasses can override them.
 */
package bramerex.ru.fitnesskit.ui.components.items

open class ImageTitleValueItem(
    open val image: String,
    open val title: String,
    val arrowVisible: Boolean = true
)
