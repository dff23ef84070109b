/*
 * A string search result row, holding only the matched name.
 */
package bramerex.ru.fitnesskit.modules.search_string.presenter.item

class FoundItem(val name: String)
