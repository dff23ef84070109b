/*
 * A title plus an optional right-hand title that defaults to empty.
 */
package bramerex.ru.fitnesskit.ui.components.items

open class HeaderItem(
    val title: String,
    val rightTitle: String = ""
)
