/*
 * Drives a categories screen. requestData asks the interactor for the seller's tree under a
 * spinner. receiveData, the interactor's callback, hides the spinner, keeps the tree in the view
 * and shows its rows. initFromCategory redraws a tree the view already holds, without a request.
 * Clicks hand the row's data and the same seller id to the router.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor.CategoriesInteractor
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor.CategoriesInteractorOutput
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.CategoriesUIMapper
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.CategoryItem
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.ProductItem
import bramerex.ru.fitnesskit.modules.goods.categories_v2.router.CategoriesRouter
import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.CategoriesView

class CategoriesPresenterImpl(
        interactor: CategoriesInteractor,
        private val uiMapper: CategoriesUIMapper,
        private val router: CategoriesRouter
) : BasePresenter<CategoriesView, CategoriesInteractor>(interactor), CategoriesPresenter, CategoriesInteractorOutput {

    override fun requestData() {
        view?.showProgressBar()
        // With no view attached, the seller id falls back to an empty string.
        interactor.requestGoods(view?.getSellerId() ?: "")
    }

    override fun initFromCategory() {
        // Does nothing when the view holds no category.
        view?.getCategory()?.let { view?.showData(uiMapper.map(it)) }
    }

    override fun receiveData(category: CategoryData) {
        view?.hideProgressBar()
        view?.setCategory(category)
        view?.showData(uiMapper.map(category))
    }

    override fun categoryClicked(item: CategoryItem) {
        router.openCategory(item.category, view?.getSellerId() ?: "")
    }

    override fun productClicked(item: ProductItem) {
        router.openProduct(item.product, view?.getSellerId() ?: "")
    }
}
