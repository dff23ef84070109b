/*
 * One search result row, holding the client's trimmed full name and phone.
 */
package bramerex.ru.fitnesskit.modules.search_client.presenter.item

class FoundClientItem(
    val name: String,
    val phone: String
)
