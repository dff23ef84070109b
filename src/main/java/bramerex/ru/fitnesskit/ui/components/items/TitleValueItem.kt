/*
 * A title and value pair, both mutable and open for overriding.
 */
package bramerex.ru.fitnesskit.ui.components.items

open class TitleValueItem(
    open var title: String,
    open var value: String
)
