/*
 * Parcelable holder of a price, an employee id and an optional coach. The parcel constructor and
 * writeToParcel must handle the fields in the same order.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.model.entity

import android.os.Parcel
import android.os.Parcelable

import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

class EmployeeService(
    var coach: CoachData? = null,
    val price: String,
    val employeeId: String
) : Parcelable {
    /**
     * Reads an int flag first: nonzero means a CoachData follows. The two strings are then
     * asserted non-null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) CoachData.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 followed by the coach, or 0 alone, as the flag that the parcel constructor
        // checks.
        if (coach != null) {
            parcel.writeInt(1)
            coach?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(price)
        parcel.writeString(employeeId)

    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<EmployeeService> {
        override fun createFromParcel(parcel: Parcel) = EmployeeService(parcel)

        override fun newArray(size: Int) = arrayOfNulls<EmployeeService>(size)
    }
}
