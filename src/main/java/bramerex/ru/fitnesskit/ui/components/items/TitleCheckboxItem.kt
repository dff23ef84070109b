/*
 * A title and a mutable checked flag, unchecked by default, that can change in place.
 */
package bramerex.ru.fitnesskit.ui.components.items

open class TitleCheckboxItem(
    val title: String,
    var isChecked: Boolean = false
)
