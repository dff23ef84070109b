/*
 * Carries one department name and the coach's position in it, parcelled as two strings in the
 * order name, position, which createFromParcel reads back the same way; CoachData writes and reads
 * these inline within its own parcel.
 */
package bramerex.ru.fitnesskit.modules.team.team.presenter

import android.os.Parcel
import android.os.Parcelable

class CoachDepartmentData(
    name: String,
    position: String
) : Parcelable {
    var name: String = ""
    var position: String = ""

    /**
     * Constructor values are copied into the mutable properties.
     */
    init {
        this.name = name
        this.position = position
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(position)
    }

    companion object CREATOR : Parcelable.Creator<CoachDepartmentData> {
        override fun createFromParcel(parcel: Parcel): CoachDepartmentData {
            return CoachDepartmentData(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CoachDepartmentData?> {
            return arrayOfNulls(size)
        }
    }

}
