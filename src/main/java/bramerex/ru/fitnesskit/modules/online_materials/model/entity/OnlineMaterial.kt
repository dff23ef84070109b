/*
 * Immutable value for one material, built by the mapper from a service response.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.entity

data class OnlineMaterial(
        val title : String,
        val fileUrl : String,
        val category : String,
        val url : String)
