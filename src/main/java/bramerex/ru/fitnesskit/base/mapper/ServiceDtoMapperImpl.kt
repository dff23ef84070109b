/*
 * Converts service DTOs to Service entities one by one, replacing each missing field with an empty
 * string or zero; endDate stays null.
 */
package bramerex.ru.fitnesskit.base.mapper

import bramerex.ru.fitnesskit.base.dto.ServiceDto
import bramerex.ru.fitnesskit.base.entity.Service

class ServiceDtoMapperImpl : ServiceDtoMapper {
    override fun map(from: List<ServiceDto>) = from.map {
        Service(
                id = it.id ?: "",
                name = it.name ?: "",
                status = it.status ?: "",
                count = it.count ?: 0.0,
                duration = it.duration ?: 0,
                endDate = it.endDate
        )
    }
}
