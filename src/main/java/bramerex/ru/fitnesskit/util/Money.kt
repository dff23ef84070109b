/*
 * Gives screens the currency icon's drawable resource through the Money object; the top-level
 * money property returns that same object.
 */
package bramerex.ru.fitnesskit.util

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings

/** The club's currency as the screens show it. */
object Money {
    val iconCurrency: Int
        get() = R.drawable.ic_currency
}

val money: Money
    get() = Money
