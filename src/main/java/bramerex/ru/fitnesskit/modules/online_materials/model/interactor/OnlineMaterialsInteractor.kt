/*
 * Source of one category's online materials as entities; the caller passes only the category.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineMaterial

interface OnlineMaterialsInteractor {
    /** The selected club's materials of the category. */
    fun getOnlineMaterial(category: String): Observable<List<OnlineMaterial>>
}
