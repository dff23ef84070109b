/*
 * Turns services into list rows. Each row carries its service, so a tap can hand it back.
 */
package bramerex.ru.fitnesskit.modules.trainer_services.presenter

import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.ui.components.items.LineDividerItem
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

interface TrainerServicesMapper {
    fun map(services: List<Service>): List<Any>
}

/** A row of the list of services: the service's name, the service itself for the pick. */
class ServiceTitleValueItem(val service: Service) : TitleValueItem(service.name, "")

/** A row a service, a line between rows. */
class TrainerServicesMapperImpl : TrainerServicesMapper {

    /**
     * Two items per service, row then divider: three services give six items, ending with a
     * divider.
     */
    override fun map(services: List<Service>): List<Any> =
            services.flatMap { listOf(ServiceTitleValueItem(it), LineDividerItem()) }
}
