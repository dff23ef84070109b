/*
 * The presenter reads the seller id and the held tree here, and stores each newly loaded tree
 * through setCategory.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData

interface CategoriesView : BaseView {
    fun getSellerId(): String
    fun getCategory(): CategoryData?
    fun setCategory(categoryData: CategoryData)
    fun showData(data: List<Any>)
}
