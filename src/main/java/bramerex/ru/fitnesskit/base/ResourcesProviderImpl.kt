/*
 * Answers both calls from the given Context's resources.
 */
package bramerex.ru.fitnesskit.base

import android.content.Context

class ResourcesProviderImpl(private val context: Context) : ResourcesProvider {

    override fun getString(id: Int, vararg args: Any): String = context.getString(id, *args)

    /**
     * getIdentifier returns 0 for an unknown name, and takeIf turns that into null.
     */
    override fun getDrawableResourceId(name: String): Int? =
        context.resources.getIdentifier(name, "drawable", context.packageName).takeIf { it != 0 }
}
