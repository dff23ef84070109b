/*
 * Declares the search's model side: sending the typed text to the search and keeping the chosen
 * client.
 */
package bramerex.ru.fitnesskit.modules.search_client.model.interactor

import bramerex.ru.fitnesskit.base.entity.Client
import bramerex.ru.fitnesskit.modules.search_client.model.entity.Value

interface SearchClientInteractor {

    fun requestData(value: Value)

    /** Keeps the chosen client for the flow that opened the search. */
    fun saveClient(client: Client)
}
