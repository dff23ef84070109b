/*
 * A personal manager's contact details that can be passed in a Parcel, with a derived display name
 * built from the three name parts.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import android.os.Parcel
import android.os.Parcelable

open class PersonalManager(
    var crmId: String,
    var name: String,
    var lastName: String,
    var secondName: String,
    var imageUrl: String,
    var phone: String,
    var email: String
) : Parcelable {
    /**
     * No-arg constructor sets every field to an empty string.
     */
    constructor() : this("", "", "", "", "", "", "")

    /**
     * Joins lastName, name and secondName with spaces, trims the ends, and collapses one double
     * space from an empty middle part. Example: lastName "A", name "", secondName "C" gives "A
     * C", then "A C".
     */
    val fullName get() = "$lastName $name $secondName"
        .trim()
        .replace("  ", " ")

    override fun describeContents() = 0

    /**
     * Seven strings are written in this order, and createFromParcel reads them back into the
     * constructor in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(crmId)
        dest.writeString(name)
        dest.writeString(lastName)
        dest.writeString(secondName)
        dest.writeString(imageUrl)
        dest.writeString(phone)
        dest.writeString(email)
    }

    class Creator : Parcelable.Creator<PersonalManager> {
        /**
         * Argument positions follow the write order: crmId, name, lastName, secondName, imageUrl,
         * phone, email.
         */
        override fun createFromParcel(source: Parcel) = PersonalManager(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<PersonalManager?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalManager> = Creator()
    }
}
