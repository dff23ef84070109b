/*
 * Carries a lesson's trainer between screens as a Parcelable. writeToParcel writes the five
 * strings in declaration order, and CREATOR reads them back in that same order into the
 * constructor, so changing the order on only one side would swap fields.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The trainer of a lesson: [name] is the short form shown in the timetable, [fullName] the one
 * shown when the short one is blank.
 */
data class TrainerData(
    var crmId: String = "",
    var name: String = "",
    var fullName: String = "",
    var imageUrl: String = "",
    var position: String = ""
) : Parcelable {

    override fun describeContents() = 0

    /** Field order here must match createFromParcel. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every field is a non-null String, so each value written here is non-null, and the !!
        // reads in createFromParcel hold for parcels written by this method.
        parcel.writeString(crmId)
        parcel.writeString(name)
        parcel.writeString(fullName)
        parcel.writeString(imageUrl)
        parcel.writeString(position)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainerData> = object : Parcelable.Creator<TrainerData> {
            override fun createFromParcel(parcel: Parcel) = TrainerData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<TrainerData?> = arrayOfNulls(size)
        }
    }
}
