/*
 * Loads the services a trainer offers for purchase at the currently selected club, and stores a
 * chosen service. The club id comes asynchronously from the database and is flatMapped into a
 * network request subscribed on the io scheduler. The returned products are turned into Service
 * values.
 */
package bramerex.ru.fitnesskit.modules.trainer_services.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.team.coach_services.entity.CoachServicesRequestDto
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.storage.ServiceStorage

class TrainerServicesInteractorImpl(
        private val db: DB,
        private val serviceStorage: ServiceStorage?
) : TrainerServicesInteractor {

    override fun getServicesForPurchase(trainerId: String): Observable<List<Service>> =
            db.getSelectedClubIdAsync().flatMap { clubId ->
                ServiceFactory.getTrainerServicesApiService()
                        .getTrainerServicesForPurchase(CoachServicesRequestDto(clubId, trainerId))
                        .subscribeOn(Schedulers.io())
                        .map { it.products?.map { Service(it.id ?: "", it.name ?: "") } ?: listOf() }
            }

    override fun saveService(service: Service) {
        // With no storage supplied, this does nothing.
        serviceStorage?.setService(service)
    }

}
