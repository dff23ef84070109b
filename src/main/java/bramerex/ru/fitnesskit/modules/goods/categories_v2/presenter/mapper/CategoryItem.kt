package bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper

import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.ui.components.items.ImageTitleValueItem

/** A subcategory row: its picture and name. */
class CategoryItem(val category: CategoryData) : ImageTitleValueItem(category.imageUrl, category.category)
