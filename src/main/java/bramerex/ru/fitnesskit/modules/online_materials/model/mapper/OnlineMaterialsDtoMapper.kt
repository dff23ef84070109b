/*
 * Turns the online material DTOs into entities, one overload per answer type. The compiler picks
 * the overload from the argument's DTO class.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.mapper

import bramerex.ru.fitnesskit.modules.online_materials.model.dto.OnlineCategoriesDto
import bramerex.ru.fitnesskit.modules.online_materials.model.dto.OnlineMaterialsDto
import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineCategory
import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineMaterial

interface OnlineMaterialsDtoMapper {
    fun map(from: OnlineCategoriesDto): List<OnlineCategory>
    fun map(from: OnlineMaterialsDto): List<OnlineMaterial>
}
