/*
 * Maps one level only: a category with 2 subcategories and 3 products gives 5 rows, and deeper
 * levels stay unexpanded.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper

import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData

/** The rows of a category: its subcategories first, then its products. */
class CategoriesUIMapper {
    fun map(category: CategoryData): List<Any> =
            category.childCategories.map { CategoryItem(it) } + category.products.map { ProductItem(it) }
}
