/*
 * A membership with an id, name, status, optional end date and perpetual flag, packed into a
 * Parcel field by field and read back in the same order.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Membership(
    var id: String,
    var name: String,
    var status: String,
    var endDate: Date?,
    var isPerpetual: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(status)
        // The Date goes in as a Serializable, which lets a null end date pass through the parcel
        // as well.
        dest.writeSerializable(endDate)
        dest.writeInt(if (isPerpetual) 1 else 0)
    }

    class Creator() : Parcelable.Creator<Membership> {
        /**
         * Arguments are read in the exact write order; the Serializable is cast back to Date?, so
         * null stays null.
         */
        override fun createFromParcel(source: Parcel) = Membership(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readSerializable() as Date?,
            source.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<Membership?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Membership> = Creator()
    }
}
