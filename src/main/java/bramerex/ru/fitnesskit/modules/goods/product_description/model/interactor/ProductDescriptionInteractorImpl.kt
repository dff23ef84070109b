/*
 * Loads product-description data for the selected club: the employees offering a service with
 * their prices, and a product priced for one trainer. Each method reads the club id from DB, calls
 * the goods API and maps the reply into entities.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper.CategoriesDtoMapper
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.modules.goods.product_description.model.mapper.ProductDescriptionDtoMapper
import bramerex.ru.fitnesskit.network.ServiceFactory

class ProductDescriptionInteractorImpl(
    private val db: DB,
    private val categoriesMapper: CategoriesDtoMapper,
    private val mapper: ProductDescriptionDtoMapper
) : ProductDescriptionInteractor {

    override fun getServiceEmployees(serviceId: String): Observable<List<EmployeeService>> {
        // The club id is read synchronously when this method is called. subscribeOn moves only the
        // subscription to the API observable onto a new thread.
        return db.getSelectedClubId()
                .let { ServiceFactory.getGoodsApiService2().getServiceTypes(serviceId, it) }
                .subscribeOn(Schedulers.newThread())
                .map(mapper::mapEmployeeServices)
    }

    override fun getMarketingPrice(serviceId: String, trainerId: String): Observable<ProductData> {
        // Here the club id arrives asynchronously. observeOn switches to the io scheduler before
        // the request is made and its result is mapped by the categories mapper.
        return db.getSelectedClubIdAsync()
                .observeOn(Schedulers.io())
                .flatMap { ServiceFactory.getGoodsApiService2().getProductItem(serviceId, trainerId, it) }
                .map(categoriesMapper::mapProduct)
    }

}
