/*
 * Declares what the search screen asks of its presenter: running a search and handling a tapped
 * result.
 */
package bramerex.ru.fitnesskit.modules.search_client.presenter

import bramerex.ru.fitnesskit.modules.search_client.model.entity.Value
import bramerex.ru.fitnesskit.modules.search_client.presenter.item.FoundClientItem

interface SearchClientPresenter {

    fun requestData(value: Value)

    fun foundClientItemClicked(item: FoundClientItem)
}
