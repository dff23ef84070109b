/*
 * Wraps a category name as a list row, with the category as title and an empty value.
 */
package bramerex.ru.fitnesskit.modules.online_materials.presenter.item

import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

data class OnlineMaterialCategoryItem(
        var category: String
) : TitleValueItem(
        title = category,
        value = ""
)
