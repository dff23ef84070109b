/*
 * Loads the materials of one category for the currently selected club. The club id is read from
 * the database first, then sent with the category to the online material service, and the response
 * is mapped to domain materials.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineMaterial
import bramerex.ru.fitnesskit.modules.online_materials.model.mapper.OnlineMaterialsDtoMapper
import bramerex.ru.fitnesskit.network.ServiceFactory

class OnlineMaterialsInteractorImpl(
        private val db: DB,
        private val mapper: OnlineMaterialsDtoMapper) : OnlineMaterialsInteractor {

    override fun getOnlineMaterial(category: String): Observable<List<OnlineMaterial>> {

        // The database read must come first because its club id is a request argument; flatMap
        // fires one request per emitted id, so several emissions yield several lists.
        return db.getSelectedClubIdAsync()
                .observeOn(Schedulers.io())
                .flatMap { ServiceFactory.getOnlineMaterialService().getOnlineMaterial(category, it) }

                .subscribeOn(Schedulers.io())
                .map { mapper.map(it) }
    }
}
