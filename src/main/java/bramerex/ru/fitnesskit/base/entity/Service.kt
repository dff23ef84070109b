/*
 * Describes a service with mutable fields and defaults for status, count, duration and end date,
 * and writes itself to a Parcel field by field. CREATOR must read the fields back in exactly the
 * order writeToParcel writes them.
 */
package bramerex.ru.fitnesskit.base.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class Service constructor(
        var id: String,
        var name: String,
        var status: String = "",
        var count: Double = 0.toDouble(),
        var duration: Int = 0,
        var endDate: Date? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeDouble(count)
        parcel.writeInt(duration)
        // Date is written as a Serializable, so a null end date round-trips as null.
        parcel.writeSerializable(endDate)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Service> {

            // !! throws if any string slot holds null.
            override fun createFromParcel(parcel: Parcel) = Service(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readSerializable() as Date?)

            override fun newArray(size: Int) = arrayOfNulls<Service>(size)
        }
    }
}
