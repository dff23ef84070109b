/*
 * Loads one coach's services for the currently selected club and passes them to the categories
 * output as a CategoryData tree. requestGoods builds the request, runs the call on a new thread
 * and delivers the result on the main thread. mapCategory then converts the received Category
 * recursively.
 */
package bramerex.ru.fitnesskit.modules.team.coach_services.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlin.collections.List
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.entity.Category
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor.CategoriesInteractor
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor.CategoriesInteractorOutput
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.team.coach_services.entity.CoachServicesRequestDto
import bramerex.ru.fitnesskit.network.ServiceFactory

class CoachServicesInteractorImpl(db: DB) :
        BaseInteractor<CategoriesInteractorOutput>(db),
        CategoriesInteractor {

    override fun requestGoods(sellerId: String) {
        // The club id is read from db.selectedClub on every call, so the request uses whichever
        // club is selected at that moment.
        val clubId = db.selectedClub.club.id
        val requestDto = CoachServicesRequestDto(clubId, sellerId)
        // On failure, the error is handled and the output still receives a CategoryData built only
        // from a fixed title, so the output gets a result on both paths.
        ServiceFactory.getCoachServicesApiService()
                .getCoachServices(requestDto)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { interactorOutput.receiveData(mapCategory(it)) },
                             onError = {
                                 ErrorHandler().handle(it)
                                 interactorOutput.receiveData(CategoryData("Услуги"))
                             })
    }

    /**
     * Null childCategories or products become empty lists. The recursion stops at such leaves, so
     * a leaf with 3 products yields no children and 3 ProductData.
     */
    private fun mapCategory(category: Category): CategoryData {
        val categories: List<CategoryData> =
                category.childCategories?.map(::mapCategory).orEmpty()
        val products: List<ProductData> =
                category.products?.map(::ProductData).orEmpty()

        return CategoryData(category.category, categories, products)
    }
}
