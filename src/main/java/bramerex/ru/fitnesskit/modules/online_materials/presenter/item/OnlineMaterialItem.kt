/*
 * Holds one online material's title, file URL, category and url, shown as a title row with an
 * empty value.
 */
package bramerex.ru.fitnesskit.modules.online_materials.presenter.item

import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

data class OnlineMaterialItem (
        override var title: String,
        var fileUrl: String,
        var category: String,
        val url: String
): TitleValueItem(
        title = title,
        value = ""
)
