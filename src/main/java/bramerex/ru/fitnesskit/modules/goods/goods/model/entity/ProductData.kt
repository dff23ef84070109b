/*
 * Carries one shop product between screens and through Android parcels. The secondary constructor
 * copies a stored Product. It turns that product's null strings into empty ones and its employee
 * ids into a list, and it leaves duration, oldPrice and isSelected at their defaults.
 * writeToParcel and CREATOR work as a pair: the writer emits fourteen values and the reader
 * rebuilds the object from them by position. Any field that is added, removed or moved must
 * therefore change in both at once.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.model.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A product or service as the shop's screens show it. [oldPrice] is already formatted (empty when
 * there is none); [employees] are the ids of the trainers who sell it; [isSelected] marks the one
 * picked in a list.
 */
class ProductData(
        val id: String = "",
        val name: String = "",
        val description: String = "",
        val needVerification: Boolean = false,
        val category: String = "",
        val imageUrl: String = "",
        val duration: String = "",
        val oldPrice: String = "",
        val price: Float = 0f,
        val isMembership: Boolean = false,
        val isRecurrent: Boolean = false,
        isPromo: Boolean = false,
        val isSelected: Boolean = false,
        val employees: List<String> = emptyList()
) : Parcelable {

    /**
     * The constructor takes this flag as isPromo but exposes it as isPromotion. writeToParcel
     * writes isPromotion, and createFromParcel passes it back in the isPromo slot.
     */
    val isPromotion: Boolean = isPromo

    /** A shop product cached on the device. */
    constructor(product: Product) : this(
            id = product.id ?: "",
            name = product.name ?: "",
            description = product.description ?: "",
            needVerification = product.needVerification,
            category = product.category ?: "",
            imageUrl = product.imageUrl ?: "",
            price = product.price,
            isMembership = product.isMembership,
            isRecurrent = product.isRecurrent,
            isPromo = product.isPromotion,
            employees = product.employees?.toList() ?: emptyList()
    )

    override fun describeContents() = 0

    /**
     * Field order here must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        // Booleans travel as ints, 1 for true and 0 for false. The reader compares with 1, so any
        // other int reads back as false.
        parcel.writeInt(if (needVerification) 1 else 0)
        parcel.writeString(category)
        parcel.writeString(imageUrl)
        parcel.writeString(duration)
        parcel.writeString(oldPrice)
        parcel.writeFloat(price)
        parcel.writeInt(if (isMembership) 1 else 0)
        parcel.writeInt(if (isRecurrent) 1 else 0)
        parcel.writeInt(if (isPromotion) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        // Paired with createStringArrayList in the reader. An empty employees list writes a size
        // of zero and reads back as an empty list.
        parcel.writeStringList(employees)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductData> = object : Parcelable.Creator<ProductData> {
            override fun createFromParcel(parcel: Parcel) = ProductData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() == 1,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readInt() == 1,
                    parcel.readInt() == 1,
                    parcel.readInt() == 1,
                    parcel.readInt() == 1,
                    parcel.createStringArrayList()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ProductData>(size)
        }
    }
}
