package bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper

import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.ui.components.items.ImageTitleValueItem

/** A product row: its picture and name. */
class ProductItem(val product: ProductData) : ImageTitleValueItem(product.imageUrl, product.name)
