/*
 * Wraps a list of memberships for parceling, written as a count and then each Membership, and
 * rebuilt in the same order.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ListMembership(
    val data: List<Membership>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many entries follow; an empty list writes
        // only 0.
        dest.writeInt(data.size)
        data.forEach { it.writeToParcel(dest, 0) }
    }

    class Creator() : Parcelable.Creator<ListMembership> {
        override fun createFromParcel(source: Parcel): ListMembership {
            val size = source.readInt()
            // Reads size records in a row, each via Membership.CREATOR, so the order matches the
            // write loop.
            val data = MutableList(size) {
                Membership.CREATOR.createFromParcel(source)
            }
            return ListMembership(data)
        }

        override fun newArray(size: Int) = arrayOfNulls<ListMembership?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListMembership> = Creator()
    }
}
