/*
 * Open holder for title text and left margin, default 16.
 */
package bramerex.ru.fitnesskit.ui.components.items.surgut

open class TitlePlusItem(
    val text: String,
    val leftMargin: Int = DEFAULT_LEFT_MARGIN
) {
    companion object {
        private const val DEFAULT_LEFT_MARGIN = 16
    }
}
