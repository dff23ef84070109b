/*
 * Wraps a list of deposits so the whole list can go into one Parcel, written as a count followed
 * by each Deposit in turn.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ListDeposits(
    var data: List<Deposit>
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many records follow; a list of 3 writes 3,
        // then three deposits.
        dest.writeInt(data.size)
        data.forEach { it.writeToParcel(dest, 0) }
    }

    class Creator() : Parcelable.Creator<ListDeposits> {
        override fun createFromParcel(source: Parcel): ListDeposits {
            val size = source.readInt()
            // Calls Deposit.CREATOR once per element, and each call consumes exactly the fields
            // that one Deposit wrote.
            val data = MutableList(size) {
                Deposit.CREATOR.createFromParcel(source)
            }
            return ListDeposits(data)
        }

        override fun newArray(size: Int) = arrayOfNulls<ListDeposits?>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ListDeposits> = Creator()
    }
}
