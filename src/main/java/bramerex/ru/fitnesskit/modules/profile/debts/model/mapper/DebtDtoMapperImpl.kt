/*
 * Converts the network debt list into DebtEntity objects and replaces every null field with a
 * default, so later code sees only non-null values. map walks the debts in order and hands each
 * debt's service list to getServices, which builds DebtServiceEntity items the same way.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.model.mapper

import java.util.Date
import bramerex.ru.fitnesskit.modules.profile.debts.model.dto.DebtDtoList
import bramerex.ru.fitnesskit.modules.profile.debts.model.dto.DebtServiceDto
import bramerex.ru.fitnesskit.modules.profile.debts.model.entity.DebtEntity
import bramerex.ru.fitnesskit.modules.profile.debts.model.entity.DebtServiceEntity

class DebtDtoMapperImpl() : DebtDtoMapper {

    override fun map(dtoList: DebtDtoList): List<DebtEntity> {
        val debtList = mutableListOf<DebtEntity>()
        // A null debts list gives an empty result rather than an error.
        dtoList.debts?.forEach {
            // A missing date becomes the time of mapping, and a missing services list is mapped as
            // empty.
            debtList.add(
                DebtEntity(
                    documentId = it.documentId ?: "",
                    name = it.name ?: "",
                    cost = it.cost ?: 0f,
                    date = it.date ?: Date(),
                    services = getServices(it.services ?: emptyList())
                )
            )
        }
        return debtList
    }

    private fun getServices(serviceList: List<DebtServiceDto>): List<DebtServiceEntity> {
        val mapList = mutableListOf<DebtServiceEntity>()
        // For empty input this returns a new empty list, which gives the same result as running
        // the loop.
        if (serviceList.isEmpty()) {
            return emptyList()
        }

        serviceList.forEach {
            mapList.add(
                DebtServiceEntity(
                    serviceId = it.serviceId ?: "",
                    serviceName = it.serviceName ?: "",
                    cost = it.cost ?: 0f
                )
            )
        }

        return mapList
    }
}
