/*
 * Holds one coach's profile as strings plus a list of department roles, derives name strings for
 * display, and makes the record Parcelable so it can be written to and rebuilt from a Parcel.
 * writeToParcel and CREATOR.createFromParcel must stay in step: ten strings in constructor order,
 * then the department count, then each department written by CoachDepartmentData itself.
 */
package bramerex.ru.fitnesskit.modules.team.team.presenter

import android.os.Parcel
import android.os.Parcelable

import bramerex.ru.fitnesskit.app.dagger.Settings

class CoachData constructor(
    val coachId: String,
    val name: String,
    val lastName: String,
    val secondName: String,
    val position: String,
    val phone: String,
    val email: String,
    val description: String,
    val image: String,
    val workHours: String,
    val departments: List<CoachDepartmentData>
) : Parcelable {

    /**
     * Empty parts leave stray spaces, which trim and the double-space replace remove: lastName
     * "L", name "", secondName "S" gives "L  S", then "L S".
     */
    val fullName: String
        get() = "$lastName $name $secondName".trim().replace("  ", " ")

    val nickName: String
        get() = "$lastName $name".trim()

    /**
     * When Settings.HIDE_TRAINER_SECOND_NAME is set this yields the same text as nickName,
     * otherwise fullName.
     */
    val displayName: String
        get() = if (Settings.HIDE_TRAINER_SECOND_NAME) "$lastName $name".trim() else fullName

    /**
     * Gives an all-empty coach with no departments.
     */
    constructor(): this("","","","","","","","", "","", emptyList())

    companion object CREATOR : Parcelable.Creator<CoachData> {
        override fun createFromParcel(parcel: Parcel): CoachData {
            // Each !! throws if the parcel holds a null string where a field is expected.
            return CoachData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<CoachDepartmentData>().apply {
                    // The count is read once when the range is built, so it must be the int
                    // written just before the departments.
                    for (i in 0 until parcel.readInt())
                        add(CoachDepartmentData.createFromParcel(parcel))
                }
            )
        }

        override fun newArray(size: Int): Array<CoachData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coachId)
        parcel.writeString(name)
        parcel.writeString(lastName)
        parcel.writeString(secondName)
        parcel.writeString(position)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(workHours)
        parcel.writeInt(departments.size)
        departments.forEach { departmentData -> departmentData.writeToParcel(parcel, 0) }
    }
}
