/*
 * Gson parses "old" or "surgut" to these constants; any other value yields null.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/** Look of the screens: the original one or the newer "surgut" one. */
enum class TypeDesign {
    @SerializedName("old")
    OLD,
    @SerializedName("surgut")
    SURGUT
}
