/*
 * Wires the client search screen: it builds the interactor from the app database and the given
 * flow storage, then builds a presenter that is bound to the fragment in both directions.
 */
package bramerex.ru.fitnesskit.modules.search_client

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.search_client.model.flow_storage.SearchClientFlowStorage
import bramerex.ru.fitnesskit.modules.search_client.model.interactor.SearchClientInteractorImpl
import bramerex.ru.fitnesskit.modules.search_client.presenter.SearchClientPresenterImpl
import bramerex.ru.fitnesskit.modules.search_client.view.SearchClientFragment

class SearchClientAssembler {

    fun assemble(view: SearchClientFragment, flowStorage: SearchClientFlowStorage) {
        // A fragment without a context gets no presenter, and nothing else is built.
        val context = view.context ?: return
        val interactor = SearchClientInteractorImpl(FitnessKitApp.components(context).appComponent().db(), flowStorage)
        val presenter = SearchClientPresenterImpl(interactor)
        presenter.setView(view)
        view.presenter = presenter
    }
}
