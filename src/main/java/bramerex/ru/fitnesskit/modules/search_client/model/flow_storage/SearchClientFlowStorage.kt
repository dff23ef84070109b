/*
 * Declares the parcelable holder of the chosen client, with one shared default instance.
 */
package bramerex.ru.fitnesskit.modules.search_client.model.flow_storage

import android.os.Parcelable
import bramerex.ru.fitnesskit.base.entity.Client

/**
 * Carries the client found by the search back to the flow that opened it.
 */
interface SearchClientFlowStorage : Parcelable {
    var client: Client?

    companion object {
        // Created once with the companion, so every caller of getInstance shares this one object.
        private val instance: SearchClientFlowStorage = SearchClientFlowStorageImpl()

        /** The storage of a search opened without one of its own. */
        fun getInstance() = instance
    }
}
