/*
 * A deposit with an id, name, balance and bonus flag that Android can pass in a Parcel through
 * CREATOR.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import android.os.Parcel
import android.os.Parcelable

data class Deposit(
    var id: String,
    var name: String,
    var balance: Float,
    var bonus: Boolean = false
): Parcelable {

    override fun describeContents() = 0

    /**
     * Field order here is a contract; createFromParcel must read id, name, balance and the flag in
     * this same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeFloat(balance)
        // Parcel has no boolean writer here, so the flag travels as an int: 1 for true, 0 for
        // false.
        dest.writeInt(if (bonus) 1 else 0)
    }

    class Creator() : Parcelable.Creator<Deposit> {
        /**
         * Any nonzero int is read back as true, matching the 1 written for a set flag.
         */
        override fun createFromParcel(source: Parcel) = Deposit(source.readString(), source.readString(), source.readFloat(), source.readInt() != 0)
        override fun newArray(size: Int) = arrayOfNulls<Deposit?>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Deposit> = Creator()
    }

}
