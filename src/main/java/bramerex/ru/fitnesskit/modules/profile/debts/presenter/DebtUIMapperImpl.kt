/*
 * Flattens debt entities into one list of row items of mixed types: spacers, dividers, a heading
 * DebtItem, a DebtServiceItem for each service and a closing totals DebtItem for each debt. The
 * counter i numbers the debts from 1 in input order and appears in both the heading label and the
 * totals label. For example, a debt with two services yields 3 + 2×4 + 3 = 14 items, and a debt
 * with no services yields 10.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.presenter

import bramerex.ru.fitnesskit.modules.profile.debts.DebtsSettings
import bramerex.ru.fitnesskit.modules.profile.debts.model.entity.DebtEntity
import bramerex.ru.fitnesskit.modules.profile.debts.presenter.item.DebtItem
import bramerex.ru.fitnesskit.modules.profile.debts.presenter.item.DebtServiceItem
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.LineDividerItem
import bramerex.ru.fitnesskit.util.MonthNameAndDateFormatter

class DebtUIMapperImpl : DebtUIMapper {

    override fun map(debts: List<DebtEntity>): List<Any> {
        val list = mutableListOf<Any>()
        var i = 0
        debts.forEach {
            // i is incremented before use, so the first debt is labelled 1.
            i++
            list.add(EmptySpaceItem(20))

            val name = "ЧЕК " + DebtsSettings.NUMER_SYMBOL + i
            // The heading row carries only its label and no cost.
            list.add(DebtItem(cost = null, text = name))
            list.add(LineDividerItem())
            // A debt with no services shows its own name and cost as a single service row, so
            // every receipt has at least one line.
            if (it.services.isNullOrEmpty()) {
                list.add(EmptySpaceItem(10))
                list.add(
                    DebtServiceItem(
                        name = it.name,
                        cost = it.cost
                    )
                )
                list.add(EmptySpaceItem(10))
                list.add(LineDividerItem())
            } else {
                it.services?.forEach {
                    list.add(EmptySpaceItem(10))
                    list.add(
                        DebtServiceItem(
                            name = it.serviceName,
                            cost = it.cost
                        )
                    )
                    list.add(EmptySpaceItem(10))
                    list.add(LineDividerItem())
                }
            }
            // This follows the last service row's own divider, so two dividers appear together.
            list.add(LineDividerItem())
            list.add(EmptySpaceItem(4))
            // The totals row carries documentId, name, formatted date and cost, which are the
            // fields debtClicked reads.
            list.add(
                DebtItem(
                    documentId = it.documentId,
                    name = it.name,
                    date = MonthNameAndDateFormatter.format(it.date),
                    cost = it.cost,
                    text = "ИТОГО ПО ЧЕКУ " + DebtsSettings.NUMER_SYMBOL + i
                )
            )
        }
        return list
    }
}
