/*
 * Loads the product catalogue for the selected club, maps it into a CategoryData tree and, if a
 * category name was given, narrows it before passing it to interactorOutput. The request runs on a
 * new thread and results arrive on the main thread. On failure the output still gets a placeholder
 * category before the error handler runs.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper.CategoriesDtoMapper
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.network.ServiceFactory

class CategoriesInteractorImpl(
        db: DB,
        private val mapper: CategoriesDtoMapper,
        private val category: String
) : BaseInteractor<CategoriesInteractorOutput>(db),
        CategoriesInteractor {

    override fun requestGoods(sellerId: String) {
        // The club id comes from the stored selected club and is read on the calling thread,
        // before the request is subscribed.
        val id = db.selectedClub.`realmGet$club`().id
        ServiceFactory.goodsApiService2.getProducts(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    interactorOutput.receiveData(CategoryData("Услуги"))
                    ErrorHandler().handle(it)
                }, onNext = {
                    interactorOutput.receiveData(it.let { mapper.mapCategory(it).filterCategory() })
                })
    }

    // Returns the child category named [category], or the whole tree when no category is set.
    private fun CategoryData.filterCategory(): CategoryData {
       if (this@CategoriesInteractorImpl.category.isEmpty())
           return this
        // Only direct children are searched, and a name that matches none yields an empty
        // CategoryData rather than the full tree.
        return this.childCategories.firstOrNull { it.category == this@CategoriesInteractorImpl.category } ?: return CategoryData()
    }
}
