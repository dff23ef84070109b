/*
 * Loads the services a client may buy and stores the one picked, for the trainer services screen.
 */
package bramerex.ru.fitnesskit.modules.trainer_services.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.base.entity.Service

interface TrainerServicesInteractor {
    /** The services the client may buy; only those of the trainer when [trainerId] is not empty. */
    fun getServicesForPurchase(trainerId: String = ""): Observable<List<Service>>
    fun saveService(service: Service)
}
