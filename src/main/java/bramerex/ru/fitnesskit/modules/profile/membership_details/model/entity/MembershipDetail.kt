/*
 * Holds a membership's details, read from JSON through Gson field names and passed between Android
 * components as a Parcelable. A Parcel stores no field names, so writeToParcel and
 * CREATOR.createFromParcel must keep exactly the same field order. The nullable visit counts carry
 * a presence flag, and the service list is preceded by its count. hasVisits checks whether the
 * membership counts visits at all.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

import bramerex.ru.fitnesskit.base.entity.Service

class MembershipDetail(
        var name: String,
        var id: String,
        var type: String,
        var status: String,
        @SerializedName("end_date")
        var endDate: Date?,
        @SerializedName("total_freeze_count")
        var totalFreezeCount: Int,
        @SerializedName("freeze_balance")
        var freezeBalance: Int,
        @SerializedName("min_freeze_count")
        var minFreezeCount: Int,
        @SerializedName("total_guest_visits")
        var totalGuestsVisits: Int,
        @SerializedName("guest_visits_balance")
        var guestVisitsBalance: Int,
        @SerializedName("total_visits_count")
        var totalVisits: Int?,
        @SerializedName("visits_balance")
        var visitsBalance: Int?,
        var services: List<Service>
): Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only when the total is positive and a balance is present. For example, total 10 with
     * balance 0 gives true, a null total counts as 0 and gives false, and a null balance becomes
     * -1 and gives false.
     */
    fun hasVisits(): Boolean = (totalVisits ?: 0) > 0 && (visitsBalance ?: -1) >= 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeString(id)
            writeString(type)
            writeString(status)
            // writeSerializable accepts null, so a missing endDate comes back as null.
            writeSerializable(endDate)
            writeInt(totalFreezeCount)
            writeInt(freezeBalance)
            writeInt(minFreezeCount)
            writeInt(totalGuestsVisits)
            writeInt(guestVisitsBalance)

            // nullable values are preceded by a presence flag
            totalVisits?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }

            visitsBalance?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }

            // The count goes first so the reader knows how many Service entries follow, and each
            // entry is written by Service itself with flags 0.
            writeInt(services.size)
            services.forEach {
                it.writeToParcel(parcel, 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MembershipDetail> {
        override fun createFromParcel(parcel: Parcel): MembershipDetail {
            // Reads must mirror the write order exactly. If a field is added or moved in
            // writeToParcel without the same change here, every later value is misread.
            val name = parcel.readString()
            val id = parcel.readString()
            val type = parcel.readString()
            val status = parcel.readString()
            val endDate = parcel.readSerializable() as Date?


            val totalFreezeCount = parcel.readInt()
            val freezeBalance = parcel.readInt()
            val minFreezeCount = parcel.readInt()

            val totalGuestsVisits = parcel.readInt()
            val guestVisitsBalance = parcel.readInt()
            // A flag of 0 means the value was null and nothing follows; any other flag means the
            // next int is the value.
            val totalVisits = if (parcel.readInt() != 0) parcel.readInt() else null
            val visitsBalance = if (parcel.readInt() != 0) parcel.readInt() else null
            val list = mutableListOf<Service>()
            // The range end is read once, before the loop starts, so it is the count written ahead
            // of the services.
            for (i in 0 until parcel.readInt()){
                list.add(Service.CREATOR.createFromParcel(parcel))
            }

            return MembershipDetail(
                    name,
                    id,
                    type,
                    status,
                    endDate,
                    totalFreezeCount,
                    freezeBalance,
                    minFreezeCount,
                    totalGuestsVisits,
                    guestVisitsBalance,
                    totalVisits,
                    visitsBalance,
                    list)
        }

        override fun newArray(size: Int): Array<MembershipDetail?> {
            return arrayOfNulls<MembershipDetail?>(size)
        }

    }


}
