/*
 * Gives the string search fragment its presenter, built with the fragment as its view.
 */
package bramerex.ru.fitnesskit.modules.search_string

import bramerex.ru.fitnesskit.modules.search_string.model.flow_storage.SearchStringFlowStorageImpl
import bramerex.ru.fitnesskit.modules.search_string.presenter.SearchStringPresenterImpl
import bramerex.ru.fitnesskit.modules.search_string.view.SearchStringFragment

class SearchStringAssembler {

    /** Nothing in the app opens the screen or hands it names yet, so its storage starts empty. */
    fun assemble(view: SearchStringFragment) {
        // Each assembly makes a new storage, so the picked value stays in this presenter's own
        // storage.
        view.presenter = SearchStringPresenterImpl(view, SearchStringFlowStorageImpl())
    }
}
