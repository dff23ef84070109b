/*
 * Immutable value carrying one category's name; equality compares that name only.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.entity

data class OnlineCategory(
        val name : String)
