/*
 * Nullable image, name and position of a trainer row, plus an optional EmployeeService that
 * defaults to null.
 */
package bramerex.ru.fitnesskit.ui.components.items.surgut

import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService

class TrainerViewItem(
    val image: String?,
    val name: String?,
    val position: String?,
    val employee: EmployeeService? = null
)
