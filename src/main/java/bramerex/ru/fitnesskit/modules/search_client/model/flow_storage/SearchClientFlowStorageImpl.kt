/*
 * Keeps the client chosen during the client search flow and lets it travel inside a Bundle as a
 * Parcelable. writeToParcel writes a presence flag and then the client's own fields, and
 * createFromParcel reads them back in the same order to rebuild the Client or leave it null.
 */
package bramerex.ru.fitnesskit.modules.search_client.model.flow_storage

import android.os.Parcel
import android.os.Parcelable

import bramerex.ru.fitnesskit.base.entity.Client

class SearchClientFlowStorageImpl(override var client: Client? = null) : SearchClientFlowStorage {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The 1/0 flag tells the reader whether client fields follow, so a null client takes
            // only one int.
            if(client != null) {
                writeInt(1)
                client!!.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchClientFlowStorageImpl> {
        override fun createFromParcel(source: Parcel): SearchClientFlowStorageImpl {
            // The flag must be read first, because the client's fields start right after it.
            val client = if (source.readInt() != 0) {
                Client.CREATOR.createFromParcel(source)
            } else {
                null
            }
            return SearchClientFlowStorageImpl(client)
        }

        override fun newArray(size: Int): Array<SearchClientFlowStorageImpl?> {
            return arrayOfNulls(size)
        }

    }

}
