/*
 * Turns each department into a title row with an empty value, followed by a divider.
 */
package bramerex.ru.fitnesskit.modules.team.departments.presenter

import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

/** A row a department, in the order given, divided by lines. */
class DepartmentsMapperImpl : DepartmentsMapper {

    /**
     * Two departments give four rows; an empty set gives an empty list, which the fragment shows
     * as its no-connection label.
     */
    override fun map(departments: Set<String>): List<Any> {
        val result = mutableListOf<Any>()
        departments.forEach {
            result.add(TitleValueItem(it, ""))
            result.add(FullDividerItem())
        }
        return result
    }
}
