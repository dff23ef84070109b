/*
 * Gson-parsed record pairing an employee id with a price; either may be absent.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.model.dto

import com.google.gson.annotations.SerializedName

data class EmployeeServiceDto(
    @SerializedName("price")
    val price: String?,
    @SerializedName("employee_id")
    val employeeId: String?
)
