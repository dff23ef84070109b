/*
 * Converts coaches or matched employees into the flat item list the trainer screen renders. An
 * EmptySpaceItem(16) goes before the first item and after each one, so n shown entries give 2n+1
 * items.
 */
package bramerex.ru.fitnesskit.modules.select_employee.presenter

import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.surgut.TrainerViewItem

class SelectEmployeeUIMapperImpl : SelectEmployeeUIMapper {

    /**
     * Each coach is wrapped in an EmployeeService with an empty price and the coach's id, so a tap
     * still carries a coach.
     */
    override fun map(from: List<CoachData>): List<Any> {
        val result: MutableList<Any> = mutableListOf()
        result.add(EmptySpaceItem(16))
        for (item in from) {
            val viewItem = TrainerViewItem(item.image, item.name, item.position, EmployeeService(item, "", item.coachId))
            result.add(viewItem)
            result.add(EmptySpaceItem(16))
        }
        return result
    }

    override fun mapEmployees(from: List<EmployeeService>): List<Any> {
        val result: MutableList<Any> = mutableListOf()
        result.add(EmptySpaceItem(16))

        for (item in from) {
            // An entry whose coach was never attached is skipped entirely, spacer included.
            item.coach?.let {
                var position = it.position

                // Example: price "1500" and position "Coach" give "1500 <currency symbol> Coach";
                // an empty price leaves the position unchanged.
                if (item.price.isNotEmpty()) {
                    position = "${item.price} ${PaymentSettings.CURRENCY_SYMBOL} $position"
                }

                result.add(
                        TrainerViewItem(it.image, it.displayName, position, item))

                result.add(EmptySpaceItem(16))
            }
        }
        return result
    }
}
