package bramerex.ru.fitnesskit.modules.payment.payment.model.dto

import com.google.gson.annotations.SerializedName

/** The card payment page: html to post at the base URL, or a link to open in the browser. */
data class PaymentFormResponse(
        @SerializedName("form")
        val form: String,
        @SerializedName("base_url")
        val baseUrl: String,
        @SerializedName("link")
        val link: String?
)
