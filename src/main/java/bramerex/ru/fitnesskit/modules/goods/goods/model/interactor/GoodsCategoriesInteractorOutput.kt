/*
 * Callback that GoodsCategoriesPresenterImpl implements to receive the category names it lists.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.model.interactor

interface GoodsCategoriesInteractorOutput {
    fun receiveCategories(categories: List<String>)
}
