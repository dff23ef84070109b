/*
 * Converts backend DTOs into entities. Every DTO element yields exactly one entity, in the same
 * order, and nothing is filtered out.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.mapper

import bramerex.ru.fitnesskit.modules.online_materials.model.dto.OnlineCategoriesDto
import bramerex.ru.fitnesskit.modules.online_materials.model.dto.OnlineMaterialsDto
import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineCategory
import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineMaterial

/** Null lists become empty and null strings become "". */
class OnlineMaterialsDtoMapperImpl : OnlineMaterialsDtoMapper {

    override fun map(from: OnlineCategoriesDto): List<OnlineCategory> =
            from.categories?.map { OnlineCategory(it.name.orEmpty()) }.orEmpty()

    override fun map(from: OnlineMaterialsDto): List<OnlineMaterial> =
            from.materials?.map {
                // The arguments follow the entity constructor order: title, file URL, category,
                // URL.
                OnlineMaterial(it.title.orEmpty(), it.fileUrl.orEmpty(), it.category.orEmpty(), it.url.orEmpty())
            }.orEmpty()
}
