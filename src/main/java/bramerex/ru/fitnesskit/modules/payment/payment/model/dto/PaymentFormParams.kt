/*
 * Request body for fetching a payment form: Gson serializes each annotated property under its
 * snake_case key.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.model.dto

import com.google.gson.annotations.SerializedName

class PaymentFormParams constructor(
        @SerializedName("amount") var amount: Float,
        @SerializedName("service_id") var serviceId: String,
        @SerializedName("seller_id") var sellerId: String,
        @SerializedName("deposit_id") var depositId: String,
        @SerializedName("order_id") var orderId: String,
        @SerializedName("link") var link: Boolean,
        @SerializedName("is_recurrent") var isRecurrent: Boolean,
        @SerializedName("club_id") var clubId: Int,
        @SerializedName("additional_parameters") var orderParameters: String = "",
        var debt: Boolean = false
)
