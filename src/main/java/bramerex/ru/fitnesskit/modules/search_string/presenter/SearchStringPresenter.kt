/*
 * Declares the string search screen's requests: filtering the names by text and picking one of
 * them.
 */
package bramerex.ru.fitnesskit.modules.search_string.presenter

import bramerex.ru.fitnesskit.modules.search_string.presenter.item.FoundItem

interface SearchStringPresenter {

    /** Shows the names that contain [text]. */
    fun requestData(text: String)

    /** Keeps the chosen name and closes the search. */
    fun foundItemClicked(item: FoundItem)
}
