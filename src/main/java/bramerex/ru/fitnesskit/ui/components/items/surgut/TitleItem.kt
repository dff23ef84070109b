/*
 * Holds a title's text and left margin, defaulting to 16.
 */
package bramerex.ru.fitnesskit.ui.components.items.surgut

class TitleItem(
    val text: String,
    val leftMargin: Int = DEFAULT_LEFT_MARGIN
) {
    companion object {
        private const val DEFAULT_LEFT_MARGIN = 16
    }
}
