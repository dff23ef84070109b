/*
 * Actions of the trainer services screen: loading, searching by text and choosing a service.
 */
package bramerex.ru.fitnesskit.modules.trainer_services.presenter

import bramerex.ru.fitnesskit.base.entity.Service

interface TrainerServicesPresenter {
    fun requestServices()
    fun searchChanged(text: String)
    fun serviceSelected(service: Service)
}
