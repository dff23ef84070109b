/*
 * Declares the request that a categories presenter makes for the shop's category names. The answer
 * arrives through the output type given to BaseInteractor, not as a return value.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.model.interactor

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB

/**
 * Loads the shop's products and reports their category names through [GoodsCategoriesInteractorOutput].
 */
abstract class GoodsCategoriesInteractor(db: DB) : BaseInteractor<GoodsCategoriesInteractorOutput>(db) {

    abstract fun requestCategories()
}
