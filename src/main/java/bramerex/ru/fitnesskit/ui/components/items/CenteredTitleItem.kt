/*
 * Item data with only a title; open so other items can extend it.
 */
package bramerex.ru.fitnesskit.ui.components.items

open class CenteredTitleItem(
    val title: String
)
