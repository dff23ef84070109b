/*
 * Holds a client's name parts, phone, CRM id and image as read-only strings, and lets Android pass
 * a client between components in a Parcel. writeToParcel and CREATOR must keep the same six-field
 * order.
 */
package bramerex.ru.fitnesskit.base.entity

import android.os.Parcel
import android.os.Parcelable

class Client(
        val name: String,
        val lastName: String,
        val secondName: String,
        val phone: String,
        val crmId: String,
        val image: String
) : Parcelable {
    /**
     * Trimmed so an empty part adds no stray space. For example, name "Ann" and lastName "" give
     * "Ann".
     */
    val nick: String get() = "$name $lastName".trim()
    val fullName: String get() = "$lastName $name $secondName"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(lastName)
        parcel.writeString(secondName)
        parcel.writeString(phone)
        parcel.writeString(crmId)
        parcel.writeString(image)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Client> = object : Parcelable.Creator<Client> {
            // Reads strings back in the order writeToParcel wrote them, and !! throws if any slot
            // is null.
            override fun createFromParcel(parcel: Parcel) = Client(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Client>(size)
        }
    }
}
