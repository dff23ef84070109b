/*
 * Closing row: a title and a price, both as display strings.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item

class TotalSumItem(
    val title: String,
    val price: String
)
