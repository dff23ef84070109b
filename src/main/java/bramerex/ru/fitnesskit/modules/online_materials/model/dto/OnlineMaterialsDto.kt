/*
 * Gson shapes of the online materials answers. Every field is nullable, so an absent key leaves
 * null instead of failing the parse. OnlineMaterialsDtoMapperImpl later turns these into entities
 * with non-null fields.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.dto

import com.google.gson.annotations.SerializedName

/** The categories of online materials; missing keys stay null. */
data class OnlineCategoriesDto(
        @SerializedName("categories")
        val categories: List<OnlineCategoryDto>?
)

/**
 * One category, of which only its name is read.
 */
data class OnlineCategoryDto(
        @SerializedName("name")
        val name: String?
)

/** The materials of one category; missing keys stay null. */
data class OnlineMaterialsDto(
        @SerializedName("materials")
        val materials: List<OnlineMaterialDto>?
)

/** [url] is set for a material that opens outside the app. */
data class OnlineMaterialDto(
        @SerializedName("title")
        val title: String?,
        @SerializedName("file_url")
        val fileUrl: String?,
        @SerializedName("category")
        val category: String?,
        @SerializedName("url")
        val url: String?
)
