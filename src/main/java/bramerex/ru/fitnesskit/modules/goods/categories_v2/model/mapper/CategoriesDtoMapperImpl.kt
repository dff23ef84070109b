/*
 * Turns a nullable category DTO tree into CategoryData, recursing through child categories and
 * mapping each product, so everything downstream gets non-null fields. Missing strings become
 * empty, missing flags false, missing lists empty and a missing price 0f.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper

import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.goods.model.dto.ProductDto
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.util.BalanceFormatter

class CategoriesDtoMapperImpl(private val balanceFormatter: BalanceFormatter)
    : CategoriesDtoMapper {

    override fun mapCategory(category: CategoryDto): CategoryData {
        return CategoryData(
                category = category.category ?: "",
                childCategories = category.childCategories?.map { mapCategory(it) } ?: emptyList(),
                products = category.products?.map { mapProduct(it) } ?: emptyList(),
                imageUrl = category.imageUrl ?: ""
        )
    }

    override fun mapProduct(productDto: ProductDto): ProductData {
        return productDto.run {
            ProductData(
                    id = id ?: "",
                    name = name ?: "",
                    description = description ?: "",
                    needVerification = needVerification ?: false,
                    category = category ?: "",
                    imageUrl = imageUrl ?: "",
                    duration = duration ?: "",
                    oldPrice = balanceFormatter.formatBalance(oldPrice?.toString()),
                    price = price ?: 0f,
                    isMembership = isMembership ?: false,
                    isRecurrent = isRecurrent ?: false,
                    isPromo = isPromotion ?: false,
                    false,
                    employees = employees ?: emptyList()
            )
        }
    }
}
