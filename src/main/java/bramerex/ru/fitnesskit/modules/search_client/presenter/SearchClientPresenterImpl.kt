/*
 * Passes the typed text to the interactor, turns the clients it returns into list rows, and maps a
 * tapped row back to its client so that client can be saved.
 */
package bramerex.ru.fitnesskit.modules.search_client.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.entity.Client
import bramerex.ru.fitnesskit.modules.search_client.model.entity.Value
import bramerex.ru.fitnesskit.modules.search_client.model.interactor.SearchClientInteractor
import bramerex.ru.fitnesskit.modules.search_client.model.interactor.SearchClientInteractorOutput
import bramerex.ru.fitnesskit.modules.search_client.presenter.item.FoundClientItem
import bramerex.ru.fitnesskit.modules.search_client.view.SearchClientView
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem

/** The clients found for the typed text, under a header with their number; the chosen one is kept and the search closes. */
class SearchClientPresenterImpl(interactor: SearchClientInteractor) :
    BasePresenter<SearchClientView, SearchClientInteractor>(interactor), SearchClientPresenter, SearchClientInteractorOutput {

    /**
     * The last results, kept so that a tapped row can be matched back to a full client.
     */
    private var clients = listOf<Client>()

    override fun requestData(value: Value) {
        interactor.requestData(value)
    }

    override fun receivedFoundClientsData(clients: List<Client>) {
        this.clients = clients
        // The header carries the count, so three clients give a header with "3" followed by six
        // rows: a found item and a divider for each client.
        val rows = mutableListOf<Any>(HeaderItem("НАЙДЕНО", clients.size.toString()))
        clients.forEach {
            rows += FoundClientItem(it.fullName.trim(), it.phone)
            rows += FullDividerItem()
        }
        view?.showFoundClientsData(rows)
    }

    override fun foundClientItemClicked(item: FoundClientItem) {
        // A row holds only the trimmed name and the phone, so the first client with both equal is
        // taken; with no match, the tap does nothing.
        val client = clients.firstOrNull { it.phone == item.phone && it.fullName.trim() == item.name } ?: return
        interactor.saveClient(client)
        view?.back()
    }
}
