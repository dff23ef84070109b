/*
 * Turns material entities into OnlineMaterialItem rows in the same order, copying title, file URL,
 * category and URL. The List<Any> type matches the view's showData.
 */
package bramerex.ru.fitnesskit.modules.online_materials.presenter.mapper

import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineMaterial
import bramerex.ru.fitnesskit.modules.online_materials.presenter.item.OnlineMaterialItem

/** One row per material. */
class OnlineMaterialsUIMapper {
    fun map(materials: List<OnlineMaterial>): List<Any> =
            materials.map { OnlineMaterialItem(it.title, it.fileUrl, it.category, it.url) }
}
