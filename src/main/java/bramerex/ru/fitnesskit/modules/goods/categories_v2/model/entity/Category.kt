package bramerex.ru.fitnesskit.modules.goods.categories_v2.model.entity

import com.google.gson.annotations.SerializedName
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.Product

/** A category of services with its subcategories and products, as the backend sends it. */
data class Category(
        @SerializedName("category")
        val category: String,
        @SerializedName("child_categories")
        val childCategories: List<Category>?,
        @SerializedName("products")
        val products: List<Product>?
)
