/*
 * Gson-parsed response wrapping the employees_prices list, which is null when the key is absent.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.model.dto

import com.google.gson.annotations.SerializedName

data class EmployeeServicesResponse(
    @SerializedName("employees_prices")
    val employeesPrices: List<EmployeeServiceDto>?
)
