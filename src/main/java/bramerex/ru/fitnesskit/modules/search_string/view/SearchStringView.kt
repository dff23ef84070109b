/*
 * Screen contract that shows the filtered name rows and their dividers.
 */
package bramerex.ru.fitnesskit.modules.search_string.view

import bramerex.ru.fitnesskit.base.BaseView

interface SearchStringView : BaseView {

    fun showData(data: List<Any>)
}
