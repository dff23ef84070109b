/*
 * Wraps a list of services so the whole list travels in one Parcel: first a count, then each
 * service's fields.
 */
package bramerex.ru.fitnesskit.base.entity

import android.os.Parcel
import android.os.Parcelable

class ListServices constructor(val services: List<Service>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(services.size)
        // Services are written inline, not as nested Parcelables, so createFromParcel must read
        // them with Service.CREATOR.
        services.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListServices> {

            override fun createFromParcel(parcel: Parcel): ListServices {
                val size = parcel.readInt();
                val list = ArrayList<Service>(size);
                // Counting down only repeats size times; when size is 0 the list stays empty.
                for (i in size downTo 1) {
                    list.add(Service.CREATOR.createFromParcel(parcel))
                }
                return ListServices(list)
            }

            override fun newArray(size: Int) = arrayOfNulls<ListServices>(size)
        }
    }
}
