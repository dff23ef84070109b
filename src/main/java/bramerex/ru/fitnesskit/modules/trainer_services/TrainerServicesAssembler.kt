/*
 * Wires the trainer services screen. The presenter gets the view, a row mapper, and an interactor
 * over the database and a service storage built on the context.
 */
package bramerex.ru.fitnesskit.modules.trainer_services

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.trainer_services.model.interactor.TrainerServicesInteractorImpl
import bramerex.ru.fitnesskit.modules.trainer_services.presenter.TrainerServicesMapperImpl
import bramerex.ru.fitnesskit.modules.trainer_services.presenter.TrainerServicesPresenterImpl
import bramerex.ru.fitnesskit.modules.trainer_services.view.TrainerServicesFragment
import bramerex.ru.fitnesskit.storage.ServiceStorageImpl

class TrainerServicesAssembler {
    fun assemble(view: TrainerServicesFragment) {
        // With no context nothing is built, and the presenter is left as it was.
        view.context?.let { context ->
            val db = FitnessKitApp.components(context).appComponent().db()
            view.presenter = TrainerServicesPresenterImpl(view, TrainerServicesMapperImpl(),
                    TrainerServicesInteractorImpl(db, ServiceStorageImpl(context)))
        }
    }
}
