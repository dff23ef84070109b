/*
 * Source of the online material categories, emitted as entities ready for UI mapping.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineCategory

interface OnlineMaterialCategoriesInteractor {
    fun getOnlineMaterialCategories(): Observable<List<OnlineCategory>>
}
