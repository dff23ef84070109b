/*
 * Holds the details a pre-payment step needs about the item being bought, and is Parcelable
 * through @Parcelize so it can travel between Android components. orderParameters is the only
 * mutable field, and items is an optional list of cost lines.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import bramerex.ru.fitnesskit.modules.payment.OperationType

@Parcelize
class PrePaymentData(val operationType: OperationType,
                     val itemName: String,
                     val itemDescription: String,
                     val serviceId: String,
                     val price: Float,
                     val sellerId: String,
                     val isMembership: Boolean,
                     val isRecurrent: Boolean,
                     val orderId: String,
                     var orderParameters: String = "",
                     private val items: List<ItemCost> = emptyList()) : Parcelable {

    /**
     * Here the price is kept as display text, unlike the Float price of the whole item.
     */
    @Parcelize
    data class ItemCost(
            val name: String,
            val price: String
    ): Parcelable

    // Without explicit cost lines the item itself is shown as a single line
    fun getItems(): List<ItemCost> {
        // For example, itemName "Yoga" with price 1500.0 and no items gives the single line
        // ("Yoga", "1500.0").
        return if (items.isEmpty()) listOf(ItemCost(name = itemName, price = price.toString())) else items
    }
}
