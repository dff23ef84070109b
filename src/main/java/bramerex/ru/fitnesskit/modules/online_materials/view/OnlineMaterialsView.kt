/*
 * Shows the given rows of any type, or an empty placeholder when there are none.
 */
package bramerex.ru.fitnesskit.modules.online_materials.view

import bramerex.ru.fitnesskit.base.BaseView

interface OnlineMaterialsView : BaseView {
    fun showData(data: List<Any>)
    fun showEmptyScreen()
}
