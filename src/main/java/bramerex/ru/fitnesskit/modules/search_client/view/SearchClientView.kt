/*
 * Screen contract that shows the search rows: the header, the clients and the dividers.
 */
package bramerex.ru.fitnesskit.modules.search_client.view

import bramerex.ru.fitnesskit.base.BaseView

interface SearchClientView : BaseView {
    fun showFoundClientsData(data: List<Any>)
}
