/*
 * Holds SMS login options that Gson maps from JSON keys.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * The symbol-count bounds are nullable Ints, so callers must handle null for either limit.
 */
data class SmsLogin (
    @SerializedName("use_telegram")
    val use_telegram: Boolean?,
    @SerializedName("minimum_symbols_count")
    val minimum_symbols_count: Int?,
    @SerializedName("maximum_symbols_count")
    val maximum_symbols_count: Int?
)
