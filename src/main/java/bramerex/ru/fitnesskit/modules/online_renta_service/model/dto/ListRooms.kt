/*
 * Gson maps the response's room_types array into rooms; Parcelize lets the wrapper travel in
 * Android bundles.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.model.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class ListRooms(@SerializedName("room_types") val rooms: List<OnlineRentaRooms>) : Parcelable
