/*
 * Builds the team list's rows from coach data, wrapping each coach for its trainer row.
 */
package bramerex.ru.fitnesskit.modules.team.team.presenter

import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.surgut.TrainerViewItem

/** One row a coach, by the display name, with space around the rows. */
class TeamUIMapperImpl : TeamUIMapper {

    override fun map(coaches: List<CoachData>): List<Any> {
        // No coaches gives no rows at all, not a lone spacer.
        if (coaches.isEmpty()) return emptyList()
        // Spacers lead and follow every row, so two coaches give five items: space, coach, space,
        // coach, space.
        val result = mutableListOf<Any>(EmptySpaceItem(16))
        coaches.forEach {
            result.add(TrainerViewItem(it.image, it.displayName, it.position, EmployeeService(it, "", it.coachId)))
            result.add(EmptySpaceItem(16))
        }
        return result
    }
}
