/*
 * Pairs an Int id with a String name and lets the pair be written to and rebuilt from an Android
 * Parcel. Rebuilding reads id and then name, which must match the order writeToParcel uses.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity

import android.os.Parcel
import android.os.Parcelable

data class TabData(
    var id: Int,
    var name: String
) : Parcelable {

    companion object {
        val EMPTY = TabData(0, "")

        @JvmField
        val CREATOR: Parcelable.Creator<TabData> = object : Parcelable.Creator<TabData> {
            // Delegates to the private Parcel constructor, which throws if the parcel holds a null
            // string where name is expected.
            override fun createFromParcel(`in`: Parcel) = TabData(`in`)

            override fun newArray(size: Int): Array<TabData?> = arrayOfNulls(size)
        }
    }

    // Reads fields in the order written by writeToParcel
    private constructor(`in`: Parcel) : this(id = `in`.readInt(), name = `in`.readString()!!)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }
}
