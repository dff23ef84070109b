package bramerex.ru.fitnesskit.ui.components.items

/**
 * A row with a round picture loaded from a URL, a title and a subtitle.
 */
open class ImageTitleItem(
    val image: String?,
    val title: String?,
    val subtitle: String?
)
