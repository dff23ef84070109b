/*
 * Callback through which the search results reach the presenter.
 */
package bramerex.ru.fitnesskit.modules.search_client.model.interactor

import bramerex.ru.fitnesskit.base.entity.Client

interface SearchClientInteractorOutput {
    fun receivedFoundClientsData(clients: List<Client>)
}
