/*
 * Holds the fields of a timetable lesson (times, place, trainer, colour, payment, availability and
 * booking flags, tab id) and makes them Parcelable. writeToParcel and the private Parcel
 * constructor must list every field in the same order and with the same types. A field added to
 * one but not at the same position in the other shifts every later read.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class TimeTableLessonData(
    var name: String,
    var startTime: String,
    var endTime: String,
    var place: String,
    var description: String,
    var dateFormatted: String,
    var date: Date,
    var trainer: TrainerData?,
    var color: String,
    var pay: Boolean,
    var availability: Int,
    var serviceId: String,
    var appointmentId: String,
    var appointment: Boolean = false,
    var tabId: Int,
    var trainerChange: Boolean = false,
    var newTrainerId: String = "",
    var isCancelled: Boolean = false
) : Parcelable {

    companion object {
        /**
         * Used only as the default availability in the no-argument constructor.
         */
        private const val AVAILABILITY_UNLIMITED = -1
        @JvmField
        val CREATOR: Parcelable.Creator<TimeTableLessonData> = object : Parcelable.Creator<TimeTableLessonData> {
            override fun createFromParcel(`in`: Parcel) = TimeTableLessonData(`in`)

            override fun newArray(size: Int): Array<TimeTableLessonData?> = arrayOfNulls(size)
        }
    }

    /**
     * Builds a placeholder with empty strings, the current time as date, no trainer, availability
     * -1 and tabId 1, while the defaulted flags stay false and newTrainerId stays empty.
     */
    constructor() : this(
        name = "",
        startTime = "",
        endTime = "",
        place = "",
        description = "",
        dateFormatted = "",
        date = Date(),
        trainer = null,
        color = "",
        pay = false,
        availability = AVAILABILITY_UNLIMITED,
        serviceId = "",
        appointmentId = "",
        tabId = 1
    )

    // Reads fields in the order written by writeToParcel
    private constructor(`in`: Parcel) : this(
        name = `in`.readString()!!,
        startTime = `in`.readString()!!,
        endTime = `in`.readString()!!,
        place = `in`.readString()!!,
        description = `in`.readString()!!,
        dateFormatted = `in`.readString()!!,
        date = `in`.readSerializable() as Date,
        trainer = if (`in`.readInt() != 0) TrainerData.CREATOR.createFromParcel(`in`) else null,
        color = `in`.readString()!!,
        pay = `in`.readInt() != 0,
        availability = `in`.readInt(),
        serviceId = `in`.readString()!!,
        appointmentId = `in`.readString()!!,
        appointment = `in`.readInt() != 0,
        tabId = `in`.readInt(),
        trainerChange = `in`.readInt() != 0,
        newTrainerId = `in`.readString()!!,
        isCancelled = `in`.readInt() != 0
    )

    /**
     * Nothing in the parcel is a file descriptor, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(name)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(place)
        parcel.writeString(description)
        parcel.writeString(dateFormatted)
        // The Date goes through Java serialization, and the reader casts readSerializable back to
        // Date.
        parcel.writeSerializable(date)
        // A 1 or 0 marker precedes the optional trainer so the reader knows whether to call
        // TrainerData.CREATOR, and for a null trainer only the 0 is written.
        if (trainer != null) {
            parcel.writeInt(1)
            // trainer is a mutable var, so the null check does not smart-cast it and !! is needed.
            trainer!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(color)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (pay) 1 else 0)
        parcel.writeInt(availability)
        parcel.writeString(serviceId)
        parcel.writeString(appointmentId)
        parcel.writeInt(if (appointment) 1 else 0)
        parcel.writeInt(tabId)
        parcel.writeInt(if (trainerChange) 1 else 0)
        parcel.writeString(newTrainerId)
        parcel.writeInt(if (isCancelled) 1 else 0)
    }
}
