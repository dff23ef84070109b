/*
 * The presenter passes an empty seller id when it has no view.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor

/**
 * Loads the goods (or a seller's services) as a category tree; the tree arrives through
 * [CategoriesInteractorOutput].
 */
interface CategoriesInteractor {
    fun requestGoods(sellerId: String)
}
