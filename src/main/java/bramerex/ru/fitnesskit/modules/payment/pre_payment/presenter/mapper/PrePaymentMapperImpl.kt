/*
 * Turns the total price and the per-service cost lines into the ordered row list the payment
 * screen renders. The order is a header and solid divider, one cost row per service, and a second
 * divider. Then come two total rows that both show the passed price, separated by a dashed
 * divider.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.mapper

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.CostServicesItem
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.DashedDividerItem
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.SolidDividerItem
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.TotalSumItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem2

class PrePaymentMapperImpl : PrePaymentMapper {
    override fun map(price: String, nameService: String, itemsCost: List<PrePaymentData.ItemCost>): List<Any> {
        val list = mutableListOf<Any>()
        list.add(HeaderItem2("УСЛУГИ"))
        list.add(SolidDividerItem(hTop = 8,  hBottom = 4, color = R.color.pre_payment_divider_color))
        itemsCost.forEach {
            // Each service price gets a space and the currency symbol appended, so a price of 1500
            // is shown as "1500 " followed by the symbol.
            list.add(CostServicesItem(it.name, "${it.price} ${PaymentSettings.CURRENCY_SYMBOL}"))
        }
        list.add(SolidDividerItem(hTop = 0, hBottom = 4, color = R.color.pre_payment_divider_color))
        list.add(TotalSumItem("итого", price))
        list.add(DashedDividerItem())
        list.add(TotalSumItem("к оплате", price))
        return list
    }
}
