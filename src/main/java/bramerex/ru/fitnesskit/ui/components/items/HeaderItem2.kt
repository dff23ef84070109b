/*
 * Item data holding a single title; open for subclassing.
 */
package bramerex.ru.fitnesskit.ui.components.items

open class HeaderItem2(
    val title: String
)
