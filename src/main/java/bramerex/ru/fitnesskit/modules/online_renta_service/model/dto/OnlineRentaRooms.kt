package bramerex.ru.fitnesskit.modules.online_renta_service.model.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/** A type of room the club rents out. */
@Parcelize
class OnlineRentaRooms(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String
) : Parcelable
