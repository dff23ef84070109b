/*
 * Holds a search string value and a list of string values, and makes them Parcelable so they can
 * be written to a Parcel and rebuilt from it. writeToParcel and createFromParcel must handle the
 * fields in the same order.
 */
package bramerex.ru.fitnesskit.modules.search_string.model.flow_storage

import android.os.Parcel
import android.os.Parcelable

class SearchStringFlowStorageImpl(
    override var value: String? = null,
    override var values: List<String> = listOf()
) : SearchStringFlowStorage, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(value)
            writeStringList(values)
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchStringFlowStorageImpl> {

        override fun createFromParcel(parcel: Parcel): SearchStringFlowStorageImpl {
            // Reads the string before the list, which matches the write order in writeToParcel.
            // Swapping the order on either side would misread the data.
            return SearchStringFlowStorageImpl(parcel.readString(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<SearchStringFlowStorageImpl?> {
            return arrayOfNulls(size)
        }
    }

}
