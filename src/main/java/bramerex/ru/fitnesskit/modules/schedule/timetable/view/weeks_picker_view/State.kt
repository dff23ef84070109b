/*
 * Saves and restores a view's state across recreation by writing the selected day number and the
 * parent view's saved state into a Parcel; CREATOR lets Android rebuild it from that Parcel.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.view.weeks_picker_view

import android.os.Parcel
import android.os.Parcelable

class State : Parcelable {

    var dayNumber: Int

    var superState: Parcelable?

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the same order the Parcel constructor reads them back, dayNumber first
     * and then superState.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dayNumber)
        parcel.writeParcelable(superState, flags)
    }

    constructor(dayNumber: Int, superState: Parcelable?) {
        this.dayNumber = dayNumber
        this.superState = superState
    }

    @Suppress("DEPRECATION")
    constructor(source: Parcel) {
        this.dayNumber = source.readInt()
        // State's own class loader is used to rebuild the nested superState.
        this.superState = source.readParcelable(this.javaClass.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<State> {
        override fun createFromParcel(parcel: Parcel): State {
            return State(parcel)
        }

        override fun newArray(size: Int): Array<State?> {
            return arrayOfNulls(size)
        }
    }
}
