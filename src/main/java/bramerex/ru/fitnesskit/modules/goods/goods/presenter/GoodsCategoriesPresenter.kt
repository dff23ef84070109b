/*
 * Contract of the categories list presenter. It holds category names as its list data, asks the
 * interactor for them and turns a tapped row into navigation.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.presenter

import bramerex.ru.fitnesskit.base.BaseListPresenter
import bramerex.ru.fitnesskit.modules.goods.goods.model.interactor.GoodsCategoriesInteractor
import bramerex.ru.fitnesskit.modules.goods.goods.view.GoodsCategoriesView

/** The names of the shop's categories. */
abstract class GoodsCategoriesPresenter(interactor: GoodsCategoriesInteractor)
    : BaseListPresenter<GoodsCategoriesView, GoodsCategoriesInteractor, String>(interactor) {

    abstract fun requestCategories()

    /**
     * position indexes the presenter's list data, the same order the adapter shows.
     */
    abstract fun categoryTapped(position: Int)
}
