/*
 * A screen contract: show a list of rows of any type, or an empty placeholder.
 */
package bramerex.ru.fitnesskit.modules.online_materials.view

import bramerex.ru.fitnesskit.base.BaseView

interface OnlineMaterialCategoriesView : BaseView {
    fun showData(data: List<Any>)
    fun showEmptyScreen()
}
