/*
 * Turns nullable backend DTOs into the presenter's CategoryData and ProductData; the assembler's
 * implementation is built with a BalanceFormatter.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper

import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.goods.model.dto.ProductDto
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

interface CategoriesDtoMapper {
    fun mapCategory(category: CategoryDto): CategoryData
    fun mapProduct(productDto: ProductDto): ProductData
}
