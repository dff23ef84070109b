/*
 * Sole callback from the categories interactor: the root of the loaded tree.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor

import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData

interface CategoriesInteractorOutput {
    fun receiveData(category: CategoryData)
}
