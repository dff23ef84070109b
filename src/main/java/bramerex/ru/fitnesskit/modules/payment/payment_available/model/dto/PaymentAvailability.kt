package bramerex.ru.fitnesskit.modules.payment.payment_available.model.dto

import com.google.gson.annotations.SerializedName

/** Whether the club takes payments in the app now; a missing key stays null. */
data class PaymentAvailability(
        @SerializedName("payment_available")
        val paymentAvailable: Boolean?
)
