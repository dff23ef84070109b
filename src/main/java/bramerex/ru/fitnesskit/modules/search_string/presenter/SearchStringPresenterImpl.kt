/*
 * Filters the storage's names against the typed text and writes the tapped name back into the
 * storage.
 */
package bramerex.ru.fitnesskit.modules.search_string.presenter

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.modules.search_string.model.flow_storage.SearchStringFlowStorage
import bramerex.ru.fitnesskit.modules.search_string.presenter.item.FoundItem
import bramerex.ru.fitnesskit.modules.search_string.view.SearchStringView
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem

/** The storage's names that contain the typed text (any case), each under a divider; the chosen one is kept. */
class SearchStringPresenterImpl(view: SearchStringView, private val flowStorage: SearchStringFlowStorage)
    : BasePresenter2<SearchStringView>(view), SearchStringPresenter {

    override fun requestData(text: String) {
        // The text is trimmed, so blank input matches every name; with the names Yoga and Pilates,
        // the text " yo " leaves Yoga and its divider.
        view?.showData(flowStorage.values.filter { it.contains(text.trim(), true) }
                .flatMap { listOf(FoundItem(it), FullDividerItem()) })
    }

    override fun foundItemClicked(item: FoundItem) {
        // The name is stored before the screen closes, so the opener finds the pick when it
        // returns.
        flowStorage.value = item.name
        view?.back()
    }
}
