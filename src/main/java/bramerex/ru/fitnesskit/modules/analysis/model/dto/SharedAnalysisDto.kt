/*
 * Gson shapes of the shared-analysis reply. Every field is nullable because Gson fills objects
 * without Kotlin's null checks.
 */
package bramerex.ru.fitnesskit.modules.analysis.model.dto

import com.google.gson.annotations.SerializedName

/** The club's shared analysis materials; missing keys stay null. */
data class SharedAnalysisDto(
        @SerializedName("materials")
        val materials: List<AnalysisMaterialDto>?
)

data class AnalysisMaterialDto(
        @SerializedName("title")
        val title: String?,
        @SerializedName("file_url")
        val fileUrl: String?
)
