/*
 * Builds the price breakdown rows from the total price, the service name and its priced parts.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.mapper

import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData

/**
 * The rows of the price breakdown.
 */
interface PrePaymentMapper {

    fun map(price: String, nameService: String, itemsCost: List<PrePaymentData.ItemCost>): List<Any>
}
