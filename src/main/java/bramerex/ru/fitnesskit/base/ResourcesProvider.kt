/*
 * Gives code that holds no Context strings by resource id and drawable ids by name.
 */
package bramerex.ru.fitnesskit.base

import androidx.annotation.StringRes

/**
 * Strings and drawables for presenters and mappers, which hold no context.
 */
interface ResourcesProvider {

    /**
     * Formats args into the string's placeholders.
     */
    fun getString(@StringRes id: Int, vararg args: Any): String

    /** The id of the drawable with that name, or null when there is none. */
    fun getDrawableResourceId(name: String): Int?
}
