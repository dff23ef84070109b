/*
 * Fetches the category list from the online material service and turns the response into domain
 * categories through the injected mapper. The subscription is made on the IO scheduler, so callers
 * must switch threads themselves before touching views, as the presenter does.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineCategory
import bramerex.ru.fitnesskit.modules.online_materials.model.mapper.OnlineMaterialsDtoMapper
import bramerex.ru.fitnesskit.network.ServiceFactory

class OnlineMaterialCategoriesInteractorImpl(private val mapper: OnlineMaterialsDtoMapper) : OnlineMaterialCategoriesInteractor {

    override fun getOnlineMaterialCategories(): Observable<List<OnlineCategory>> {
        // The service is obtained from ServiceFactory on every call rather than held in a field.
        return ServiceFactory.getOnlineMaterialService()
                .getOnlineMaterialCategories()
                .subscribeOn(Schedulers.io())
                .map { mapper.map(it) }
    }
}
