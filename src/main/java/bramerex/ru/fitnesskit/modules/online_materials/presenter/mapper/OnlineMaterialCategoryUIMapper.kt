/*
 * Turns category entities into OnlineMaterialCategoryItem rows in the same order. The result is
 * typed List<Any> to match the view's showData.
 */
package bramerex.ru.fitnesskit.modules.online_materials.presenter.mapper

import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineCategory
import bramerex.ru.fitnesskit.modules.online_materials.presenter.item.OnlineMaterialCategoryItem

/** One row per category. */
class OnlineMaterialCategoryUIMapper {
    fun map(categories: List<OnlineCategory>): List<Any> = categories.map { OnlineMaterialCategoryItem(it.name) }
}
