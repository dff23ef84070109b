package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item

/**
 * One priced part of the service; price already carries the currency symbol.
 */
class CostServicesItem(
    val name: String,
    val price: String
)
