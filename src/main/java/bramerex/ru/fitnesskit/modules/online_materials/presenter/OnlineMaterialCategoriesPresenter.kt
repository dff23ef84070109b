/*
 * Actions of the categories screen: load the list, open one category.
 */
package bramerex.ru.fitnesskit.modules.online_materials.presenter

interface OnlineMaterialCategoriesPresenter {
    fun getOnlineMaterialCategories()
    fun onlineMaterialCategorySelected(category: String)
}
