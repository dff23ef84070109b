/*
 * Declares the conversion of a received debt list into a list of debt entities.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.model.mapper

import bramerex.ru.fitnesskit.modules.profile.debts.model.dto.DebtDtoList
import bramerex.ru.fitnesskit.modules.profile.debts.model.entity.DebtEntity

interface DebtDtoMapper {
    fun map(dtoList: DebtDtoList): List<DebtEntity>
}
