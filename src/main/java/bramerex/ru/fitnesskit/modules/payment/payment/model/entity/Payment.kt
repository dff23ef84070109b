/*
 * Parcelable description of one payment: operation type, service, deposit, price, seller,
 * recurrence, order id and extra order parameters. writeToParcel and createFromParcel must handle
 * the same fields in the same order, or each later field is read as the wrong value.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.model.entity

import android.os.Parcel
import android.os.Parcelable

import bramerex.ru.fitnesskit.modules.payment.OperationType

class Payment(
        val operationType: OperationType,
        val serviceId: String,
        val depositId: String,
        val price: Float,
        val sellerId: String,
        val isRecurrent: Boolean,
        val orderId: String,
        val orderParameters: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as the constant name rather than the ordinal, so createFromParcel restores it
        // with valueOf; an unknown name makes valueOf throw IllegalArgumentException.
        parcel.writeString(operationType.name)
        parcel.writeString(serviceId)
        parcel.writeString(depositId)
        parcel.writeFloat(price)
        parcel.writeString(sellerId)
        // The boolean is stored as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (isRecurrent) 1 else 0)
        parcel.writeString(orderId)
        parcel.writeString(orderParameters)
    }

    companion object CREATOR : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            return Payment(
                    OperationType.valueOf(parcel.readString()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readFloat(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }
}
